// Stand-in for Kotlin's boxed unsigned int: the raw bits kept in a long.
package unnamed;

public final class Unsigned {
    public final long raw;

    public Unsigned(long raw) {
        this.raw = raw;
    }
}
