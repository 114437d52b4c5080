/*
 * Runs a prepared SQL query on the connection passed to invoke and maps each result row into an
 * Event, returning the list. Parameters are bound in a fixed order: the start and end times at
 * positions 1 and 2, then each id from eventIds, then the search pattern three times. Column
 * positions are resolved once by name before stepping. The exception and attendee columns are
 * turned into lists through the data source's Converters. The statement is closed in a finally
 * block, and any throwable is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.fossify.calendar.models.Event;

public final class EventQuery implements Function1 {
	public final String query;
	public final long startTime;
	public final long endTime;
	public final ArrayList eventIds;
	public final int bindOffset;
	public final String pattern;
	public final EventsDao dataSource;

	/**
	 * The ids take positions 3 through eventIds.size() + 2, while the pattern goes to bindOffset +
	 * 3 and on. The pattern follows the ids directly only when bindOffset equals the number of
	 * ids. For example, two ids are bound at 3 and 4, and a bindOffset of 2 puts the pattern at 5,
	 * 6 and 7.
	 */
	public EventQuery(String query, long startTime, long endTime, ArrayList eventIds, int bindOffset, String pattern, EventsDao dataSource) {
		this.query = query;
		this.startTime = startTime;
		this.endTime = endTime;
		this.eventIds = eventIds;
		this.bindOffset = bindOffset;
		this.pattern = pattern;
		this.dataSource = dataSource;
	}

	/**
	 * The connection is cast to Database. A wrong argument type throws ClassCastException, which
	 * the outer catch rethrows like any other failure.
	 */
	@Override
	public final Object invoke(Object connection) {
		try {
			Converters converters = this.dataSource.converters;
			SqliteStatement statement = ((Database) connection).prepare(this.query);

			ArrayList events;
			try {
				statement.bindLong(1, this.startTime);
				statement.bindLong(2, this.endTime);
				Iterator ids = this.eventIds.iterator();

				// Counting starts at 3 because positions 1 and 2 hold the time range. Each id is
				// unboxed through Number.longValue, so a null element throws NullPointerException
				// before the query runs.
				for (int index = 3; ids.hasNext(); ++index) {
					statement.bindLong(index, ((Number) ids.next()).longValue());
				}

				// the same search text fills the three parameters that follow the ids
				statement.bindText(this.bindOffset + 3, this.pattern);
				statement.bindText(this.bindOffset + 4, this.pattern);
				statement.bindText(this.bindOffset + 5, this.pattern);
				// Column indices are looked up by name once, before the row loop, so each row
				// needs only positional reads.
				int idColumn = CursorColumns.columnIndex(statement, "id");
				int startColumn = CursorColumns.columnIndex(statement, "start_ts");
				int endColumn = CursorColumns.columnIndex(statement, "end_ts");
				int titleColumn = CursorColumns.columnIndex(statement, "title");
				int locationColumn = CursorColumns.columnIndex(statement, "location");
				int descriptionColumn = CursorColumns.columnIndex(statement, "description");
				int reminder1MinutesColumn = CursorColumns.columnIndex(statement, "reminder_1_minutes");
				int reminder2MinutesColumn = CursorColumns.columnIndex(statement, "reminder_2_minutes");
				int reminder3MinutesColumn = CursorColumns.columnIndex(statement, "reminder_3_minutes");
				int reminder1TypeColumn = CursorColumns.columnIndex(statement, "reminder_1_type");
				int reminder2TypeColumn = CursorColumns.columnIndex(statement, "reminder_2_type");
				int reminder3TypeColumn = CursorColumns.columnIndex(statement, "reminder_3_type");
				int repeatIntervalColumn = CursorColumns.columnIndex(statement, "repeat_interval");
				int repeatRuleColumn = CursorColumns.columnIndex(statement, "repeat_rule");
				int repeatLimitColumn = CursorColumns.columnIndex(statement, "repeat_limit");
				int exceptionsColumn = CursorColumns.columnIndex(statement, "repetition_exceptions");
				int attendeesColumn = CursorColumns.columnIndex(statement, "attendees");
				int importIdColumn = CursorColumns.columnIndex(statement, "import_id");
				int timeZoneColumn = CursorColumns.columnIndex(statement, "time_zone");
				int flagsColumn = CursorColumns.columnIndex(statement, "flags");
				int eventTypeColumn = CursorColumns.columnIndex(statement, "event_type");
				int parentIdColumn = CursorColumns.columnIndex(statement, "parent_id");
				int lastUpdatedColumn = CursorColumns.columnIndex(statement, "last_updated");
				int sourceColumn = CursorColumns.columnIndex(statement, "source");
				int availabilityColumn = CursorColumns.columnIndex(statement, "availability");
				int accessLevelColumn = CursorColumns.columnIndex(statement, "access_level");
				int colorColumn = CursorColumns.columnIndex(statement, "color");
				int typeColumn = CursorColumns.columnIndex(statement, "type");
				int statusColumn = CursorColumns.columnIndex(statement, "status");
				events = new ArrayList();

				while (true) {
					// The loop stops when step returns false. A query with no rows returns an
					// empty list, not null.
					if (!statement.step()) {
						break;
					}

					Long id;
					// id is read as a boxed Long so that a SQL NULL can reach the Event as null.
					// The other numeric columns are read with getLong and get no null check.
					if (statement.isNull(idColumn)) {
						id = null;
					} else {
						id = statement.getLong(idColumn);
					}

					long start = statement.getLong(startColumn);
					long end = statement.getLong(endColumn);
					String title = statement.getText(titleColumn);
					String location = statement.getText(locationColumn);
					String description = statement.getText(descriptionColumn);
					// Integer-valued columns are read as long and narrowed with an int cast, which
					// keeps only the low 32 bits.
					int reminder1Minutes = (int) statement.getLong(reminder1MinutesColumn);
					int reminder2Minutes = (int) statement.getLong(reminder2MinutesColumn);
					int reminder3Minutes = (int) statement.getLong(reminder3MinutesColumn);
					int reminder1Type = (int) statement.getLong(reminder1TypeColumn);
					int reminder2Type = (int) statement.getLong(reminder2TypeColumn);
					int reminder3Type = (int) statement.getLong(reminder3TypeColumn);
					int repeatInterval = (int) statement.getLong(repeatIntervalColumn);
					int repeatRule = (int) statement.getLong(repeatRuleColumn);
					long repeatLimit = statement.getLong(repeatLimitColumn);
					String exceptionsJson;
					// A NULL exceptions column is passed to stringToLongList as null rather than
					// as text.
					if (statement.isNull(exceptionsColumn)) {
						exceptionsJson = null;
					} else {
						exceptionsJson = statement.getText(exceptionsColumn);
					}

					List exceptions = converters.stringToLongList(exceptionsJson);
					// The attendees text goes to the converter without a null check, unlike the
					// exceptions column.
					List attendees = converters.stringToAttendees(statement.getText(attendeesColumn));
					String importId = statement.getText(importIdColumn);
					String timeZone = statement.getText(timeZoneColumn);
					int flags = (int) statement.getLong(flagsColumn);
					long eventType = statement.getLong(eventTypeColumn);
					long parentId = statement.getLong(parentIdColumn);
					long lastUpdated = statement.getLong(lastUpdatedColumn);
					String source = statement.getText(sourceColumn);
					int availability = (int) statement.getLong(availabilityColumn);
					int accessLevel = (int) statement.getLong(accessLevelColumn);
					int color = (int) statement.getLong(colorColumn);
					int type = (int) statement.getLong(typeColumn);
					int status = (int) statement.getLong(statusColumn);
					events.add(new Event(id, start, end, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, exceptions, attendees, importId, timeZone, flags, eventType, parentId, lastUpdated, source, availability, accessLevel, color, type, status));
				}
			} finally {
				// The statement is closed whether mapping finished or threw, and this happens
				// before the outer catch rethrows.
				statement.close();
			}

			return events;
		} catch (Throwable thrown) {
			// This lets checked exceptions escape invoke even though Function1.invoke declares
			// none. The throw keyword only satisfies the compiler, because sneakyThrow never
			// returns normally.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable object is thrown as is.
		// The RuntimeException return type exists only so that callers can write throw.
		throw (T) thrown;
	}
}
