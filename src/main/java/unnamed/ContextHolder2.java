package unnamed;

import java.util.List;

import org.fossify.calendar.models.Event;

/**
 * The events table's queries, run on the app's database.
 */
public final class ContextHolder2 {
    public final Database database;
    public final Converters converters = new Converters();

    public ContextHolder2(Database database) {
        this.database = database;
    }

    /** Events that don't repeat and overlap [fromTS, toTS]. */
    public List<Event> getOneTimeEventsFromTo(long toTS, long fromTS) {
        return (List<Event>) new EventFetcher(toTS, fromTS, this, (byte) 1).invoke(database);
    }
}
