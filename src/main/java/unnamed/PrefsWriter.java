/*
 * Static helpers. Two of them write a single int or boolean under a key through a new editor and
 * apply, which writes in the background. The third puts a prefix before the string form of a
 * value.
 */
package unnamed;

/**
 * Text helpers.
 */
public final class PrefsWriter {
    private PrefsWriter() {
    }

    public static void putInt(android.content.SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putBoolean(android.content.SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** prefix followed by value: (3, "Caldav-") gives "Caldav-3". */
    public static String prefixed(Object value, String prefix) {
        // A null value is joined as the text "null", giving for example "Caldav-null".
        return prefix + value;
    }
}
