package unnamed;

import android.widget.Toast;

import kotlin.Unit;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.SettingsActivity;

// Kind 0 reports a finished sync when the switch is on, kind 1 starts the sync
public final class SyncSettingsAction implements Action {
    /**
     * Either 0 or 1, fixed by which constructor was used.
     */
    public final byte kind;
    public final SettingsLayoutBinding binding;
    public final SettingsActivity activity;

    /**
     * Argument order picks the kind: binding first gives kind 0, activity first gives kind 1.
     */
    public SyncSettingsAction(SettingsLayoutBinding settingsLayoutBinding, SettingsActivity settingsActivity) {
        this.kind = (byte) 0;
        this.binding = settingsLayoutBinding;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingsLayoutBinding settingsLayoutBinding = this.binding;
        SettingsActivity settingsActivity = this.activity;
        switch (kind) {
            case 0: {
                // Reading the field makes sure SettingsActivity is initialized
                // The switch is read when this action runs, not when the sync was started.
                if (settingsLayoutBinding.switch5.isChecked()) {
                    CommonUtils.showToastFromResource(settingsActivity, R.string.synchronization_completed, Toast.LENGTH_SHORT);
                }
                return unit;
            }
            default: {
                // Passes a kind-0 action built from the same binding and activity. When that
                // action runs, it shows the completion toast if the switch is on.
                new CalendarSyncHelper(settingsActivity, (byte) 14).syncCalDavCalendars(true, true, new SyncSettingsAction(this.binding, this.activity));
                return unit;
            }
        }
    }

    public SyncSettingsAction(SettingsActivity settingsActivity, SettingsLayoutBinding settingsLayoutBinding) {
        this.kind = (byte) 1;
        this.activity = settingsActivity;
        this.binding = settingsLayoutBinding;
    }
}
