// Stand-in for Kotlin's require/check failure helpers.
package unnamed;

public final class Failures {
    private Failures() {
    }

    /** Kotlin's require { } failing: an IllegalArgumentException with the message. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
