/*
 * Links a dialog that shows a menu to that menu. Item clicks invoke the adapter's item on the
 * menu, other keys go to the menu as shortcuts, and dismissing the dialog tells the holder the
 * menu closed. All three fields must be set before the dialog is shown, because dialog is
 * null-checked only in onCheckedChanged and menu and menuHolder are never null-checked.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, ItemCheckListener {
    public Decoration menu;
    public AlertDialogView dialog;
    public MenuHolder menuHolder;

    @Override
    public final boolean canCheck(Decoration item) {
        return false;
    }

    @Override
    public final void onCheckedChanged(Decoration item, boolean isItem) {
        // The dialog is dismissed when the flag is set or when the change concerns this listener's
        // own menu.
        if (isItem || item == this.menu) {
            AlertDialogView dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        Decoration currentMenu = this.menu;
        MenuHolder menuHolder = this.menuHolder;
        MenuAdapter adapter = menuHolder.adapter;
        // The adapter is created on first use and cached on the holder, so later clicks reuse it.
        if (adapter == null) {
            adapter = new MenuAdapter(menuHolder);
            menuHolder.adapter = adapter;
        }

        // The clicked row position is mapped to a menu item through the adapter.
        currentMenu.invokeItem(adapter.getItem(index), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // true is passed for every dismissal, whatever caused it.
        this.menuHolder.onCloseMenu(this.menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Decoration currentMenu = this.menu;
        // Keys other than MENU and BACK go straight to the menu as shortcuts.
        if (keyCode != KeyEvent.KEYCODE_MENU && keyCode != KeyEvent.KEYCODE_BACK) {
            return currentMenu.performShortcut(keyCode, event, 0);
        } else {
            View view;
            Window dialogWindow;
            // A first ACTION_DOWN (repeat count 0) starts key tracking on the decor view and
            // consumes the event, so the matching ACTION_UP can be recognised.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                dialogWindow = this.dialog.getWindow();
                if (dialogWindow != null) {
                    view = dialogWindow.getDecorView();
                    if (view != null) {
                        KeyEvent.DispatcherState state = view.getKeyDispatcherState();
                        if (state != null) {
                            state.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                dialogWindow = this.dialog.getWindow();
                if (dialogWindow != null) {
                    view = dialogWindow.getDecorView();
                    if (view != null) {
                        KeyEvent.DispatcherState state = view.getKeyDispatcherState();
                        // Only an ACTION_UP for a tracked press that was not cancelled closes the
                        // menu and dismisses the dialog.
                        if (state != null && state.isTracking(event)) {
                            currentMenu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }

            // When there is no window, decor view or dispatcher state, or the event does not
            // match, MENU and BACK are still offered to the menu as shortcuts.
            return currentMenu.performShortcut(keyCode, event, 0);
        }
    }
}
