/*
 * Static helpers that never return normally: one throws KotlinNothingValueException, the other a
 * NullPointerException with the given message.
 */
package unnamed;

public final class CoroutineSuspendUtils {
    private CoroutineSuspendUtils() {
    }

    /** Kotlin's Nothing-typed call returning after all. */
    public static void throwNothing() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void fail(String message) {

        throw new NullPointerException(message);
    }
}
