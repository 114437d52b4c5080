package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void reportNull(String name) {
        throw new NullPointerException(name + " must not be null");
    }

    /** A failed requirement: throws with the message. */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }
}
