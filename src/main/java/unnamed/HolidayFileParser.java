package unnamed;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.fossify.calendar.models.Event;

/**
 * Reads the events of one bundled holiday file (assets/holidays/&lt;path&gt;, an .ics file) with the
 * .ics importer, without storing them.
 */
public final class HolidayFileParser {
    public final Context context;

    public HolidayFileParser(Context context) {
        this.context = context;
    }

    /**
     * The file's events in the given calendar, or null when the file can't be read. Holidays
     * imported before (the same import id in the calendar) are left out, so they are not doubled.
     */
    public static ArrayList parse(HolidayFileParser parser, String path, long calendarId, ArrayList options) {
        File file = new File(parser.context.getCacheDir(), "holidays-" + path.replace('/', '-'));
        try (InputStream input = parser.context.getAssets().open("holidays/" + path)) {
            Files.copy(input, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            return null;
        }
        IcsImporter importer = new IcsImporter(parser.context);
        importer.parsedEvents = new ArrayList<>();
        importer.importEvents(file.getPath(), calendarId, true);
        file.delete();
        if (importer.eventsFailed > 0) {
            return null;
        }
        EventsDao dao = ConfigProvider.getEventsDao(parser.context);
        ArrayList events = new ArrayList();
        for (Event event : importer.parsedEvents) {
            Event existing = dao.getEventWithImportId(event.importId);
            if (existing == null || existing.eventType != calendarId) {
                events.add(event);
            }
        }
        return events;
    }
}
