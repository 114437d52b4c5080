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
    /** Reports a broken invariant in the log; the caller stops its work. */
    public static void reportFailure() {
        android.util.Log.e("StateError", "Check failed.");
    }

    /** Kotlin's require(): prefix + key + message, as an IllegalArgumentException. */
    public static void reportDuplicate(Object key, String message, String prefix) {
        throw new IllegalArgumentException(prefix + key + message);
    }

    /** Kotlin's require { } failing. */
    public static void raiseArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
