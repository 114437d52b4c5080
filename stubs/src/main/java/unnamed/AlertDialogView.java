// Stand-in for the shared library's alert dialog: an AppCompat AlertDialog showing what DialogBuilder put into its controller.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogView extends AlertDialog {
    public final DialogController controller;

    public AlertDialogView(Context context, int themeResId) {
        super(context, resolveTheme(context, themeResId));
        this.controller = new DialogController(this);
    }

    /**
     * A full theme resource id (package byte set) is kept; anything else resolves the theme's
     * alertDialogTheme attribute.
     */
    public static int resolveTheme(Context context, int resid) {
        if (((resid >>> 24) & 0xFF) >= 1) {
            return resid;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        controller.applyTo(this);
        super.onCreate(savedInstanceState);
    }
}
