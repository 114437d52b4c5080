package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Background work picked by kind. 5: tells callback (true or false) whether any of the calendars
 * with those ids holds events.
 */
public final class DeleteCalendarsTask implements Function0<Object> {
    public final EventSaver helper;
    public final ArrayList ids;
    public final ResultFunction callback;
    public final byte kind;

    public DeleteCalendarsTask(EventSaver helper, ArrayList ids, ResultFunction callback, byte kind) {
        this.helper = helper;
        this.ids = ids;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean hasEvents = false;
        for (Object id : ids) {
            if (id != null && !ConfigProvider.getEventsDao(helper.context).getCalendarEventIds((Long) id).isEmpty()) {
                hasEvents = true;
                break;
            }
        }
        callback.invoke(hasEvents);
        return Unit.INSTANCE;
    }
}
