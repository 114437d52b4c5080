// Stand-in for a renamed Glide internal (ByteBufferUtil's SafeArray).
package unnamed;

/** A backing array with the offset and limit of a buffer's content. */
public final class ArraySlice {
    public final Object data;
    public final int offset;
    public final int limit;

    public ArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
