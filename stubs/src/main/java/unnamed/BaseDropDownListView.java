// Stand-in for AppCompat's package-private DropDownListView, the list of a popup menu.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class BaseDropDownListView extends ListView {
    public final boolean hijackFocus;

    public BaseDropDownListView(Context context, boolean hijackFocus) {
        super(context);
        this.hijackFocus = hijackFocus;
    }
}
