// Stand-in for a renamed Glide internal (bitmap pool key).
package unnamed;

/** Key of a bitmap entry. */
public interface BitmapKey {
}
