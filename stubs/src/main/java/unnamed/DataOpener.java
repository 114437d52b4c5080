// Stand-in for a renamed Glide internal (ByteArrayLoader's converters).
package unnamed;

/** Converter of byte array models; the kind picks the data type. */
public final class DataOpener implements ByteEncoder {
    public final byte kind;

    public DataOpener(byte kind) {
        this.kind = kind;
    }

    /** Kind 0 makes a ByteBuffer, any other an InputStream. */
    @Override
    public Class dataClass() {
        return kind == 0 ? java.nio.ByteBuffer.class : java.io.InputStream.class;
    }

    @Override
    public Object convert(byte[] bytes) {
        return kind == 0 ? java.nio.ByteBuffer.wrap(bytes) : new java.io.ByteArrayInputStream(bytes);
    }

}
