/*
 * Looks up, in the Database passed to invoke, the id of the event type whose type column equals
 * the stored value and whose caldav_calendar_id is 0.
 */
package unnamed;

public final class EventTypeIdQuery implements ResultFunction {
    public final byte type;

    public EventTypeIdQuery(int type) {
        this.type = (byte) type;
    }

    @Override
    public final Object invoke(Object obj) {
        Database database = (Database) obj;
        SqliteStatement statement = database.prepare("SELECT id FROM event_types WHERE type = ? AND caldav_calendar_id = 0");
        long eventType = this.type;
        try {
            statement.bindLong(1, eventType);
            // Returns the first row's id as a Long, or null when no row matches or that id is
            // NULL.
            return statement.step() ? !statement.isNull(0) ? java.lang.Long.valueOf(statement.getLong(0)) : null : null;
        } finally {
            statement.close();
        }
    }
}
