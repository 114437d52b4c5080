package unnamed;

import android.widget.ListView;

/**
 * A popup that can be shown and dismissed.
 */
public interface PopupHandle {
	/**
	 * Show the popup.
	 */
	void show();

	/**
	 * @return true if this popup is showing
	 */
	boolean isShowing();

	/**
	 * Dismisses the popup.
	 */
	void dismiss();

	/**
	 * @return the {@link ListView} of this popup
	 */
	ListView getLayout();
}
