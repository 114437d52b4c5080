// Stand-in for a renamed JSON adapter helper (the required-field check of a Gson type adapter).
package unnamed;

import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;

public final class TypeAdapterUtils {
    private TypeAdapterUtils() {
    }

    /** Fails when a required field of the object just read was absent. */
    public static void checkPresent(Object value, String name, JsonReader in) {
        if (value == null) {
            throw new JsonParseException("Missing required field '" + name + "' at " + in.getPath());
        }
    }
}
