// Stand-in for Glide's StateVerifier: fails when a recycled object is used again.
package unnamed;

public final class StateChecker {
    public volatile boolean recycled;

    /** Throws if the object has been recycled. */
    public void verify() {
        if (recycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
