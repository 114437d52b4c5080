// Stand-in for a renamed AndroidX activity internal (FullyDrawnReporter).
package unnamed;

/** Whether the activity reported itself fully drawn. */
public class DrawnReporter {
    public final Object lock = new Object();
    public boolean reported;

    public void reportFullyDrawn() {
        synchronized (lock) {
            reported = true;
        }
    }
}
