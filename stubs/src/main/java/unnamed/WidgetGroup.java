// Stand-in for ConstraintLayout solver's WidgetGroup (the widgets of one dependency group).
package unnamed;

import java.util.ArrayList;

public class WidgetGroup {
    public final ArrayList<WidgetBase> widgets = new ArrayList<>();
}
