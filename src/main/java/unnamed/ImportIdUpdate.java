package unnamed;

import kotlin.Unit;

/**
 * Sets the import id and the source of one stored event, run on the database passed to invoke.
 */
public final class ImportIdUpdate implements ResultFunction {
    public final long eventId;
    public final String importId;
    public final String source;

    public ImportIdUpdate(long eventId, String importId, String source) {
        this.eventId = eventId;
        this.importId = importId;
        this.source = source;
    }

    @Override
    public Object invoke(Object db) {
        SqliteStatement statement = ((Database) db).prepare("UPDATE events SET import_id = ?, source = ? WHERE id = ?");
        try {
            statement.bindText(1, importId);
            statement.bindText(2, source);
            statement.bindLong(3, eventId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
