// Stand-in for WorkManager's wake lock helper (renamed).
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class PowerManagers {
    private PowerManagers() {
    }

    public static PowerManager.WakeLock newWakeLock(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // Tag is fixed; WorkManager's helper takes one.
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: foreground");
    }
}
