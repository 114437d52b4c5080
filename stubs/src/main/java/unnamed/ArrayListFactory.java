// Stand-in for AndroidX core's bundleOf.
package unnamed;

import android.os.Bundle;

import kotlin.Pair;

public final class ArrayListFactory {
    private ArrayListFactory() {
    }

    /** A bundle holding each pair's second under its first, for the value types callers use. */
    public static Bundle createBundle(Pair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                // Unlike AndroidX bundleOf, which stores them, this stub throws for double, float,
                // char, parcelable, serializable and array values.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
