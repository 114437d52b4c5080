package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.models.Attendee;

/**
 * Turns the JSON text of the events table's list columns into lists.
 */
public final class Converters {
    public final Gson gson = new Gson();
    /** Writes the list columns back as JSON. */
    public final JsonListConverter typeConverter = new JsonListConverter(gson);

    public List<Long> stringToLongList(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(value, new TypeToken<ArrayList<Long>>() {}.getType());
    }

    public List<Attendee> stringToAttendees(String value) {
        if (value == null || value.isEmpty()) {
            return new ArrayList<>();
        }
        return gson.fromJson(value, new TypeToken<ArrayList<Attendee>>() {}.getType());
    }
}
