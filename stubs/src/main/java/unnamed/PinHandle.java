// Stand-in for Compose UI's PinnableContainer and its pinned handle: the number of pins it holds.
package unnamed;

public class PinHandle {
    public int pins;

    /** Pins the container (lazy lists keep a pinned item composed). */
    public void retain() {
        pins++;
    }

    /** Releases one pin. */
    public void release() {
        if (pins > 0) {
            pins--;
        }
    }
}
