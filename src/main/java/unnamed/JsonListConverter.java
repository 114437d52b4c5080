package unnamed;

import com.google.gson.Gson;

import java.util.List;

/** Writes the events table's list columns (repetition exceptions, attendees) as JSON text. */
public final class JsonListConverter {
    public final Gson gson;

    public JsonListConverter(Gson gson) {
        this.gson = gson;
    }

    public final String toJson(List list) {
        return gson.toJson(list);
    }
}
