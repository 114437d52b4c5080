// Stand-in for a Compose int value class with a default (a font weight).
package unnamed;

public final class IntWrapper {
    public static final IntWrapper DEFAULT = new IntWrapper(400);
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
