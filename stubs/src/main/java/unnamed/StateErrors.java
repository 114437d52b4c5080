// Stand-in for a renamed Compose runtime/UI internal (throwIllegalStateException).
package unnamed;

/** Throws IllegalStateException with a message. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void throwWith(String message) {
        throw new IllegalStateException(message);
    }
}
