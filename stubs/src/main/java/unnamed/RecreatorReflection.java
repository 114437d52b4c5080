// Stand-in for AppCompat's ActivityRecreator reflection handles on ActivityThread's stop methods.
package unnamed;

import java.lang.reflect.Method;

public final class RecreatorReflection {
    /** ActivityThread.performStopActivity(IBinder, boolean, String), or null where absent. */
    public static final Method performStopWithReason = find("performStopActivity", true);
    /** ActivityThread.performStopActivity(IBinder, boolean), or null where absent. */
    public static final Method performStop = find("performStopActivity", false);

    private RecreatorReflection() {
    }

    private static Method find(String name, boolean withReason) {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Method method = withReason
                    ? thread.getDeclaredMethod(name, android.os.IBinder.class, boolean.class, String.class)
                    : thread.getDeclaredMethod(name, android.os.IBinder.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
