// Stand-in for the shared library's radio list dialog.
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import org.fossify.calendar.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shows the items as a radio list in the given order with the item of checkedItemId checked, and
 * hands the chosen item's value to callback (a ResultFunction or a Function1). Without the OK
 * button a tap chooses; with it, OK confirms the checked item. Mask bits 8 and 16 stand for the
 * defaults of showOKButton (false) and cancelCallback (none).
 */
public final class ChoiceDialog {
    public final Activity activity;
    public final ArrayList<ChoiceItem> items;
    public final AlertDialog dialog;
    private int checkedIndex = -1;

    public ChoiceDialog(Activity activity, ArrayList items, int checkedItemId, boolean showOKButton, Function0 cancelCallback,
            kotlin.Function callback, int mask) {
        if ((mask & 8) != 0) showOKButton = false;
        if ((mask & 16) != 0) cancelCallback = null;
        this.activity = activity;
        this.items = items;
        String[] titles = new String[this.items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = this.items.get(i).title;
            if (this.items.get(i).id == checkedItemId) {
                checkedIndex = i;
            }
        }
        final boolean confirm = showOKButton;
        final Function0 onCancel = cancelCallback;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(titles, checkedIndex, (d, which) -> {
                    checkedIndex = which;
                    if (!confirm) {
                        d.dismiss();
                        choose(callback, which);
                    }
                });
        if (confirm) {
            builder.setPositiveButton(R.string.ok, (d, which) -> {
                if (checkedIndex >= 0) {
                    choose(callback, checkedIndex);
                }
            });
        }
        if (onCancel != null) {
            builder.setOnCancelListener(d -> onCancel.invoke());
        }
        dialog = builder.create();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    private void choose(kotlin.Function callback, int index) {
        Object value = items.get(index).value;
        if (callback instanceof ResultFunction) {
            ((ResultFunction) callback).invoke(value);
        } else {
            ((Function1) callback).invoke(value);
        }
    }
}
