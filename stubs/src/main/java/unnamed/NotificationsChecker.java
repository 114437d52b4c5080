// Stand-in for the shared library's notification helper: the app's notification manager.
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationsChecker {
    public final NotificationManagerCompat notificationManager;

    public NotificationsChecker(Context context) {
        this.notificationManager = NotificationManagerCompat.from(context);
    }
}
