// Stand-in for the inlined step of a Kotlin data class's hashCode: adds a field's hash, then multiplies.
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(int fieldHash, int result, int multiplier) {
        return (result + fieldHash) * multiplier;
    }
}
