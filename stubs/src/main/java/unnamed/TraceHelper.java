// Stand-in for a renamed AndroidX tracing internal (TraceCompat's section names).
package unnamed;

public final class TraceHelper {
    /** Trace sections are always written (android.os.Trace is used directly). */
    public static final int MODE = 1;

    private TraceHelper() {
    }

    /** Trace section names may be at most 127 characters long. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
