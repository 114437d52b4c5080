// Stand-in for the shared library's alarm sound dialog: the members its callers use.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SelectAlarmSoundDialog {
    public final AlarmSoundsBinding binding;
    public final AppPreferences preferences;
    public ArrayList yourSounds = new ArrayList();
    public ArrayList soundList = new ArrayList();
    public final Function1 onSoundRemoved;

    public SelectAlarmSoundDialog(AlarmSoundsBinding binding, AppPreferences preferences, Function1 onSoundRemoved) {
        this.binding = binding;
        this.preferences = preferences;
        this.onSoundRemoved = onSoundRemoved;
    }

    /** The stored sounds are shown again: the list is taken from yourSounds. */
    public void refreshSounds() {
        soundList = new ArrayList(yourSounds);
    }
}
