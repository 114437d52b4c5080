// Stand-in for a renamed Compose value class: one packed long.
package unnamed;

public final class Millis {
    /** The packed value meaning "none". */
    public static final long ZERO = 0L;

    public final long value;

    public Millis(long value) {
        this.value = value;
    }
}
