package unnamed;

import android.view.View;
import android.widget.TextView;

import org.fossify.calendar.R;

/** The views of widget_event_list (the configure screen's preview of the widget). */
public final class WidgetEventListBinding {
    public final View root;
    public final WidgetHeaderBinding header;
    public final TextView empty;

    public WidgetEventListBinding(View root) {
        this.root = root;
        this.header = new WidgetHeaderBinding(root.findViewById(R.id.widget_header));
        this.empty = root.findViewById(R.id.widget_event_list_empty);
    }
}
