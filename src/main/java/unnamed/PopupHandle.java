package unnamed;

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
	 * @return the {@link PopupLayout} of this popup
	 */
	PopupLayout getLayout();
}
