package unnamed;

import android.app.Activity;
import android.view.View;


import kotlin.jvm.functions.Function1;

public final class ActivityHelpersKt {
    private ActivityHelpersKt() {
    }

    /** Opens url in a browser. */
    public static void openLink(Activity activity, String url) {
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    /** Hides the soft keyboard of the focused view. */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** The app's dialog builder; its dialogs are AlertDialogViews, which dialog callbacks receive. */
    public static DialogBuilder createDialogBuilder(Activity activity) {
        return new DialogBuilder(activity);
    }

    /**
     * showDialog for a DialogBuilder: the same mask defaults, and the callback receives the shown
     * AlertDialogView.
     */
    public static void showDialog(Activity activity, View view, DialogBuilder builder, int titleId, String titleText,
            boolean cancelOnTouchOutside, ResultFunction callback, int mask) {
        if ((mask & 4) != 0) titleId = 0;
        if ((mask & 8) != 0) titleText = "";
        if ((mask & 16) != 0) cancelOnTouchOutside = true;
        if ((mask & 32) != 0) callback = null;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        AlertDialogView dialog = builder.create();
        dialog.setView(view);
        if (titleId != 0) {
            dialog.setTitle(titleId);
        } else if (titleText != null && !titleText.isEmpty()) {
            dialog.setTitle(titleText);
        }
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        if (callback != null) {
            callback.invoke(dialog);
        }
    }

    /** "YYYYMM" of a "YYYYMMdd" day code. */
    public static String getMonthCode(String dayCode) {
        return dayCode.substring(0, 6);
    }

    /** A dialog's waiting work must be there when the choice comes. */
    public static void checkHandle(CompletionHandle handle) {
        if (handle == null) {
            throw new NullPointerException("handle must not be null");
        }
    }

    /** Closes the resource after a failure, keeping a failure of the close as suppressed by cause. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            if (cause != null) {
                cause.addSuppressed(closeFailure);
            }
        }
    }
}
