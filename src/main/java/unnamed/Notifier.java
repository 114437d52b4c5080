package unnamed;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs work off the main thread: on a new thread when called from the main thread, else in place.
 */
public final class Notifier {
    /** The days of the week in Joda's numbering, Monday 1 to Sunday 7. */
    public static final java.util.ArrayList<Integer> WEEK_DAYS = new java.util.ArrayList<>(java.util.Arrays.asList(1, 2, 3, 4, 5, 6, 7));

    private Notifier() {
    }

    public static void post(Function0 task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(task::invoke).start();
        } else {
            task.invoke();
        }
    }
}
