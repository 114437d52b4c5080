// Stand-in for Compose material's ColorScheme (renamed), with the one colour the callers read.
package unnamed;

public final class yx {
    /** The primary colour, packed as sb0.d packs it. */
    public final long a;

    public yx(long primary) {
        this.a = primary;
    }
}
