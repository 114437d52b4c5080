/*
 * Keeps its own set of checked id strings, seeded in the constructor and afterwards changed only
 * by row taps. onBindViewHolder draws each row from that set, and getSelectedIds hands out a copy,
 * so a caller's changes don't reach the adapter.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.fossify.calendar.R;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.commons.views.MyAppCompatCheckbox;

/**
 * The calendars of the filter dialog, each with a checkbox, checked when its id (as a string) is
 * in the given set; a tap on a row checks or unchecks it.
 */
public final class FilterCalendarsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CalendarActivity activity;
    public final ArrayList calendars;
    /**
     * Ids are kept as strings, the same form as displayedIds, so the two sets compare directly.
     */
    public final HashSet<String> selectedIds = new HashSet<>();

    public FilterCalendarsAdapter(CalendarActivity activity, ArrayList calendars, Set displayedIds) {
        this.activity = activity;
        this.calendars = calendars;
        // Only ids of listed calendars are copied, so extra entries in displayedIds are dropped.
        for (Object calendar : calendars) {
            String id = String.valueOf(((CalendarEntity) calendar).getId());
            if (displayedIds.contains(id)) {
                selectedIds.add(id);
            }
        }
    }

    /** The ids of the checked calendars, as strings. */
    public final HashSet<String> getSelectedIds() {
        return new HashSet<>(selectedIds);
    }

    @Override
    public int getItemCount() {
        return calendars.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the row's
        // views are looked up again on each bind.
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.filter_calendar_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalendarEntity calendar = (CalendarEntity) calendars.get(position);
        String id = String.valueOf(calendar.getId());
        View view = holder.itemView;
        MyAppCompatCheckbox checkbox = view.findViewById(R.id.filter_calendar_checkbox);
        checkbox.setText(calendar.getDisplayTitle());
        checkbox.setChecked(selectedIds.contains(id));
        ((ImageView) view.findViewById(R.id.filter_calendar_color)).setImageDrawable(new ColorDrawable(calendar.getColor()));
        // remove returns false when the id was absent, so the tap adds it instead: a checked id is
        // removed and an unchecked one is added.
        view.setOnClickListener(v -> {
            if (!selectedIds.remove(id)) {
                selectedIds.add(id);
            }
            // The checkbox is set from the set rather than toggled, so the view and the set stay
            // in step.
            checkbox.setChecked(selectedIds.contains(id));
        });
    }
}
