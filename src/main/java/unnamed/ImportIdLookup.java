package unnamed;

import java.util.ArrayList;

/**
 * Finds stored events by a text key, run on the database passed to invoke: kind 0 the event with
 * that import id (or null), 1 every event with that source, 8 the id of the event with that import
 * id (or null), 9 the ids of the events with that source.
 */
public final class ImportIdLookup implements ResultFunction {
    public final String key;
    public final EventsDao dao;
    public final byte kind;

    public ImportIdLookup(String key, EventsDao dao, byte kind) {
        this.key = key;
        this.dao = dao;
        this.kind = kind;
    }

    public ImportIdLookup(String key, byte kind) {
        this(key, null, kind);
    }

    @Override
    public Object invoke(Object db) {
        Database database = (Database) db;
        ArrayList<Long> ids = new ArrayList<>();
        SqliteStatement statement = database.prepare(kind == 1 || kind == 9 ? "SELECT id FROM events WHERE source = ?"
                : "SELECT id FROM events WHERE import_id = ?");
        try {
            statement.bindText(1, key);
            while (statement.step()) {
                ids.add(statement.getLong(0));
            }
        } finally {
            statement.close();
        }
        switch (kind) {
            case 1: {
                ArrayList events = new ArrayList();
                for (Long id : ids) {
                    Object event = dao.getEventWithId(id);
                    if (event != null) events.add(event);
                }
                return events;
            }
            case 8:
                return ids.isEmpty() ? null : ids.get(0);
            case 9:
                return ids;
            default:
                return ids.isEmpty() ? null : dao.getEventWithId(ids.get(0));
        }
    }
}
