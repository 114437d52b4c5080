// Stand-in for a renamed Glide internal (ByteArrayLoader's converter).
package unnamed;

/** Turns a byte array model into the loaded data. */
public interface ByteEncoder {
}
