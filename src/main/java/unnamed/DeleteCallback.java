package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;

import org.fossify.calendar.R;

/**
 * Callbacks of the manage calendars list, picked by kind. 0: told whether the selected calendars
 * hold events, it deletes them on the main thread; when they do, a dialog first asks whether their
 * events are deleted too or move to the default calendar.
 */
public final class DeleteCallback implements ResultFunction {
    public final CalendarsAdapter adapter;
    public final byte kind;

    public DeleteCallback(CalendarsAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object hasEvents) {
        CalendarActivity activity = adapter.baseActivity;
        activity.runOnUiThread(() -> {
            if (!(Boolean) hasEvents) {
                adapter.deleteCalendars(false);
                return;
            }
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_message, null, false);
            ((TextView) view.findViewById(R.id.message)).setText(R.string.delete_calendar_events);
            DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity)
                    .setPositiveButton(R.string.delete_events_too, (dialog, which) -> adapter.deleteCalendars(true))
                    .setNegativeButton(R.string.move_events_to_default, (dialog, which) -> adapter.deleteCalendars(false));
            ActivityHelpersKt.showDialog(activity, view, builder, 0, null, true, null, 56);
        });
        return Unit.INSTANCE;
    }
}
