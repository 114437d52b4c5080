// Stand-in for Kotlin's error helpers (check, error).
package unnamed;

public final class CoroutineStateError {
    private CoroutineStateError() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Reports the error in the log without throwing; the caller goes on. */
    public static void reportError(String message) {
        android.util.Log.e("DataUrl", message);
    }

    public static void unexpected() {
        throw new IllegalStateException("Unexpected state");
    }

    /** Kotlin's first { } finding no element. */
    public static void throwNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
