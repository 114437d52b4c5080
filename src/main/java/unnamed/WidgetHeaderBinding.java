package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.fossify.calendar.R;

/** The header of widget_event_list: its holder and its title. */
public final class WidgetHeaderBinding {
    public final RelativeLayout root;
    public final TextView title;

    public WidgetHeaderBinding(View root) {
        this.root = (RelativeLayout) root;
        this.title = root.findViewById(R.id.widget_header_title);
    }
}
