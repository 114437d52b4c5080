/*
 * When the listener fires, installs the owning activity's AppCompat delegate view factory and then
 * creates the delegate from the saved-state entry under "androidx:appcompat".
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class AppCompatStateSaver implements OnSaveStateListener {
    public final AppCompatActivity owner;

    public AppCompatStateSaver(AppCompatActivity activityProvider) {
        this.owner = activityProvider;
    }

    @Override
    public final void saveState(Context context) {
        AppCompatActivity activityProvider = this.owner;
        AppCompatDelegate lock = activityProvider.getDelegate();
        // The delegate installs its view factory, then is created from the state saved under
        // "androidx:appcompat".
        lock.installViewFactory();
        // SavedStateRegistry drops an entry once it is consumed, so a second call for the same key
        // gets null, and onCreate then runs with no restored bundle.
        lock.onCreate(activityProvider.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
    }
}
