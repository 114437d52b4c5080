/*
 * Keeps child widgets in an array with a separate count; collecting first adds each child not
 * already in the target group, then propagates every child into the groups for the given
 * orientation.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChildContainer extends WidgetBase {
    public WidgetBase[] children = new WidgetBase[4];
    public int childCount = 0;

    public void reset() {
    }

    public final void collectWidgets(int orientation, WidgetGroup targetGroup, ArrayList allGroups) {
        for (int i = 0; i < this.childCount; i++) {
            WidgetBase widget = this.children[i];
            if (!targetGroup.widgets.contains(widget)) {
                targetGroup.widgets.add(widget);
            }
        }
        // This runs only after the loop above has added every child to the target group.
        for (int i2 = 0; i2 < this.childCount; i2++) {
            ReminderPickerHelper.propagate(this.children[i2], orientation, allGroups, targetGroup);
        }
    }
}
