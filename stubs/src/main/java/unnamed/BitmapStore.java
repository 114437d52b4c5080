// Stand-in for Glide's BitmapPool.
package unnamed;

public class BitmapStore {
}
