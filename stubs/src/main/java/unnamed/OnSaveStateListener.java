// Stand-in for androidx.activity's OnContextAvailableListener (activity 1.2+, newer than the build's activity 1.1.0).
package unnamed;

import android.content.Context;

/** Told once the activity has its context, before onCreate. */
public interface OnSaveStateListener {
    void saveState(Context context);
}
