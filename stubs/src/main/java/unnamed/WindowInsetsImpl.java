// Stand-in for a renamed AndroidX core internal (WindowInsetsCompat.Impl).
package unnamed;

/** Whether window insets were consumed. */
public class WindowInsetsImpl {
    public final boolean consumed;

    public WindowInsetsImpl(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
