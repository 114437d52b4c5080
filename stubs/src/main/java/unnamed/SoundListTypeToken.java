// Stand-in for a Gson TypeToken of a list of alarm sounds.
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SoundListTypeToken {
    public final Type type = new TypeToken<ArrayList<AlarmSound>>() {
    }.getType();
}
