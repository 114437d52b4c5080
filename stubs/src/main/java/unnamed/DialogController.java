// Stand-in for AppCompat's alert controller: holds what DialogBuilder.create sets and hands it to the dialog before it is first shown.
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public final class DialogController {
    public final AlertDialogView dialog;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public int listItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
    public int singleChoiceLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;

    public DialogController(AlertDialogView dialog) {
        this.dialog = dialog;
    }

    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        dialog.setButton(whichButton, text, listener);
    }

    /**
     * Sets only the title or icon and the list. AppCompat's AlertController also lays out the
     * message, the custom view and the buttons.
     */
    void applyTo(AlertDialogView target) {
        if (customTitleView != null) {
            target.setCustomTitle(customTitleView);
        } else {
            if (title != null) {
                target.setTitle(title);
            }
            if (icon != null) {
                target.setIcon(icon);
            }
        }
        if (listView != null) {
            listView.setAdapter(adapter);
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
            target.setView(listView);
        }
    }
}
