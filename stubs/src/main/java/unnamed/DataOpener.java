// Stand-in for a renamed Glide internal (ByteArrayLoader's converters).
package unnamed;

/** Converter of byte array models; the kind picks the data type. */
public final class DataOpener implements ByteEncoder {
    public final byte kind;

    public DataOpener(byte kind) {
        this.kind = kind;
    }
}
