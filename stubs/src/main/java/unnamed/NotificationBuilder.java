// Stand-in for AndroidX core's NotificationCompat.Builder under its renamed name: its length limit of notification texts.
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder extends NotificationCompat.Builder {
    private NotificationBuilder(Context context) {
        super(context, "");
    }

    /** The text cut to the builder's maximum length (null stays null). */
    public static CharSequence limitText(CharSequence text) {
        return limitCharSequenceLength(text);
    }
}
