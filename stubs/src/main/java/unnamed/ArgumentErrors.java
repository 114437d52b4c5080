// Stand-in for a renamed Compose runtime/UI internal (throwIllegalArgumentException).
package unnamed;

/** Throws IllegalArgumentException with a message. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void throwWith(String message) {
        throw new IllegalArgumentException(message);
    }
}
