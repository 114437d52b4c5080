/*
 * Bridges a generic Action to the settings screen: kind 3 reads the activity's syncAction and
 * invokes it when present. Other kinds throw.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import org.fossify.calendar.activities.SettingsActivity;

/**
 * Kind 3 runs the settings screen's sync action, if one is set.
 */
public final class SettingsRefresh implements Action {
    public final Context context;
    public final SettingsActivity activity;
    public final byte kind;

    public SettingsRefresh(Context context, SettingsActivity activity, byte kind) {
        this.context = context;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3: {
                // Read once into a local, so the null check and the call see the same value.
                Action syncAction = activity.syncAction;
                if (syncAction != null) {
                    syncAction.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                // An unhandled kind fails only when invoked.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
