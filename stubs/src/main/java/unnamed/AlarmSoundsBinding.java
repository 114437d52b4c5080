// Stand-in for the view binding of the shared library's alarm sound dialog.
package unnamed;

import android.view.View;

public final class AlarmSoundsBinding {
    public final View systemSoundsGroup;
    public final View customSoundsGroup;

    public AlarmSoundsBinding(View systemSoundsGroup, View customSoundsGroup) {
        this.systemSoundsGroup = systemSoundsGroup;
        this.customSoundsGroup = customSoundsGroup;
    }
}
