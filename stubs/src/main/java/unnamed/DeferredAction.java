// Stand-in for a renamed library internal (an action deferred to a later run).
package unnamed;

/** An action run once, later; execute runs it and forgets it. */
public class DeferredAction {
    public Runnable action;

    public DeferredAction(Runnable action) {
        this.action = action;
    }

    public static void execute(DeferredAction deferred) {
        Runnable action = deferred.action;
        deferred.action = null;
        if (action != null) {
            action.run();
        }
    }
}
