// Stand-in for a renamed AndroidX core internal (WindowInsetsCompat).
package unnamed;

/** Window insets: the top system window inset and whether they were consumed. */
public class WindowInsetsState {
    public final WindowInsetsImpl impl;
    public final int systemWindowInsetTop;

    public WindowInsetsState(int systemWindowInsetTop, boolean consumed) {
        this.systemWindowInsetTop = systemWindowInsetTop;
        this.impl = new WindowInsetsImpl(consumed);
    }

    public int getSystemWindowInsetTop() {
        return systemWindowInsetTop;
    }
}
