// Stand-in for the Kotlin data-class hash step over a long: (acc + hash of value) * multiplier.
package unnamed;

public final class Hashing {
    public static int mix(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
