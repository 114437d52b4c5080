package unnamed;

/**
 * Receives the color picked in the calendar color dialog.
 */
public interface ColorListener {
    void onSelected(int color);
}
