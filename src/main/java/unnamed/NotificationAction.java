/*
 * Builds a notification action from an icon resource id, a title and a pending intent. When the
 * icon's type is unknown, it is read from the platform Icon, and a resource type also stores the
 * resource id. The title is length-limited, extras start as an empty bundle, and flagged and
 * enabled both end true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public boolean enabled;
    public final Bundle extras;
    public final boolean flagged;
    public IconCompat icon;
    public int iconResource;
    public final CharSequence title;

    public NotificationAction(int i, CharSequence sequence, PendingIntent actionIntent) {
        Bundle bundle;
        boolean z = true;
        // An id of 0 means no icon: icon stays null and iconResource stays 0.
        IconCompat compat = i == 0 ? null : IconCompat.createWithResource(null, "", i);
        bundle = new Bundle();
        this.enabled = true;
        this.icon = compat;
        if (compat != null) {
            int type = compat.mType;
            // -1 is IconCompat's unknown type. The type is then read from the converted platform
            // Icon, directly on API 28 and later and by reflecting on getType before that.
            if (type == -1) {
                Object iconObject = compat.toIcon();
                if (Build.VERSION.SDK_INT >= 28) {
                    type = ((android.graphics.drawable.Icon) iconObject).getType();
                } else {
                    try {
                        type = (Integer) iconObject.getClass().getMethod("getType", new Class[0]).invoke(iconObject, new Object[0]);
                    } catch (IllegalAccessException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                    } catch (InvocationTargetException e2) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e2);
                    } catch (NoSuchMethodException e3) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e3);
                    }
                }
            }
            // 2 is the platform's resource icon type.
            if (type == 2) {
                this.iconResource = compat.getResId();
            }
        }
        this.title = NotificationBuilder.limitText(sequence);
        this.actionIntent = actionIntent;
        this.extras = bundle;
        this.flagged = z;
        this.enabled = z;
    }
}
