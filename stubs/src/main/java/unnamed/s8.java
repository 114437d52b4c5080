// Stand-in for Compose UI's stringResource (renamed file class).
package unnamed;

import android.content.Context;

public final class s8 {
    private s8() {
    }

    /** The string resource id, read through the composition's context. */
    public static String J(int id, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals.localContext)).getResources().getString(id);
    }
}
