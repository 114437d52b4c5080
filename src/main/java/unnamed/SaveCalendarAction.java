/*
 * Inserts the calendar through the saver and then adds its new id to the configured set of
 * selected calendar ids, so its events show without the user selecting it. Any kind other than 6
 * throws.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import org.fossify.calendar.models.CalendarEntity;

/**
 * Kind 6 stores a new calendar through the events helper.
 */
public final class SaveCalendarAction implements Action {
    public final EventSaver saver;
    public final CalendarEntity calendar;
    public final Context context;
    public final byte kind;

    public SaveCalendarAction(EventSaver saver, CalendarEntity calendar, Context context, byte kind) {
        this.saver = saver;
        this.calendar = calendar;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6: {
                // The returned id is the key stored in the selection, as its decimal string.
                long id = saver.insertCalendar(calendar);
                // A new synced calendar's events are shown until it is filtered out.
                java.util.Set<String> shown = ConfigProvider.getConfig(context).getSelectedCalendarIds();
                shown.add(String.valueOf(id));
                // The set is written back after the add, so the stored configuration gains the new
                // id.
                ConfigProvider.getConfig(context).setSelectedCalendarIds(shown);
                return Unit.INSTANCE;
            }
            default:
                // An unhandled kind fails only when invoked.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
