/*
 * Describes one of two array kinds picked by the type byte: 0 means byte arrays with 1-byte
 * elements, and any other value means int arrays with 4-byte elements.
 */
package unnamed;

public final class ArrayPoolAdapter {
    public final byte type;

    public ArrayPoolAdapter(byte type) {
        this.type = type;
    }

    /**
     * The argument must match the kind: type 0 needs a byte[] and any other type needs an int[],
     * or the cast throws ClassCastException.
     */
    public final int getLength(Object array) {
        switch (this.type) {
            case 0:
                return ((byte[]) array).length;
            default:
                return ((int[]) array).length;
        }
    }

    public final int getElementSize() {
        switch (this.type) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final java.lang.String getName() {
        switch (this.type) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
