// Stand-in for a renamed Glide internal (ByteArrayLoader's converter).
package unnamed;

/** Turns a byte array model into the loaded data. */
public interface ByteEncoder {
    /** The type of data convert makes. */
    Class dataClass();

    /** The data read from the bytes. */
    Object convert(byte[] bytes);

}
