// Stand-in for a renamed library internal (an update posted to run later).
package unnamed;

/** An update posted to run later; apply runs it once. */
public class PendingUpdate {
    public Runnable update;

    public PendingUpdate(Runnable update) {
        this.update = update;
    }

    public static void apply(PendingUpdate pending) {
        Runnable update = pending.update;
        pending.update = null;
        if (update != null) {
            update.run();
        }
    }
}
