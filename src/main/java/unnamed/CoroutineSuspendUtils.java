package unnamed;

public final class CoroutineSuspendUtils {
    private CoroutineSuspendUtils() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
