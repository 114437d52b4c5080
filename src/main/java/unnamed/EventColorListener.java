package unnamed;

/**
 * Receives the color picked in the event color dialog; 0 stands for the calendar's own color.
 */
public interface EventColorListener {
    void onSelected(int color);
}
