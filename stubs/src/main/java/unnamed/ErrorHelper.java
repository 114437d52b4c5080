// Stand-in for Glide's error reporting of an unexpected decoded value.
package unnamed;

import android.util.Log;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void reportUnexpected(Object value, String message) {
        Log.w("Glide", message + value);
    }
}
