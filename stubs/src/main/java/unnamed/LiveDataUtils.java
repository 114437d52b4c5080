// Stand-in for a renamed helper of the shared library's Compose screens.
package unnamed;

import android.content.Context;

public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    /** The value viewState gives for the context. */
    public static Object resolveValue(Context context, ViewState viewState) {
        return viewState.resolve(context);
    }
}
