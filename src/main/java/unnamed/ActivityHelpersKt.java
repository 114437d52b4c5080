package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

public final class ActivityHelpersKt {
    private ActivityHelpersKt() {
    }

    /** "YYYYMM" of a "YYYYMMdd" day code. */
    public static String getMonthCode(String dayCode) {
        return dayCode.substring(0, 6);
    }

    public static AlertDialog.Builder getAlertDialogBuilder(Activity activity) {
        return new AlertDialog.Builder(activity);
    }

    /**
     * Shows the builder's dialog around view. Mask bits 2 to 5 stand for the defaults of titleId (0),
     * titleText (""), cancelOnTouchOutside (true) and callback (none).
     */
    public static void showDialog(Activity activity, View view, AlertDialog.Builder builder, int titleId, String titleText,
            boolean cancelOnTouchOutside, Function1 callback, int mask) {
        if ((mask & 4) != 0) titleId = 0;
        if ((mask & 8) != 0) titleText = "";
        if ((mask & 16) != 0) cancelOnTouchOutside = true;
        if ((mask & 32) != 0) callback = null;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        builder.setView(view);
        if (titleId != 0) {
            builder.setTitle(titleId);
        } else if (titleText != null && !titleText.isEmpty()) {
            builder.setTitle(titleText);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        if (callback != null) {
            callback.invoke(dialog);
        }
    }
}
