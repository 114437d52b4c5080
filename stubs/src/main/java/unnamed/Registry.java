// Stand-in for WorkManager's Processor (renamed): the works started and those in the foreground.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;

public final class Registry {
    public static final String TAG = LogManager.tagWithPrefix("Processor");

    public final Context context;
    public final Object lock = new Object();
    /** Started works by id, not yet in the foreground. */
    public final HashMap pending = new HashMap();
    /** Works in the foreground by id. */
    public final HashMap active = new HashMap();
    public PowerManager.WakeLock wakeLock;

    public Registry(Context context) {
        this.context = context;
    }
}
