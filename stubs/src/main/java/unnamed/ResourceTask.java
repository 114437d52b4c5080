// Stand-in for a renamed coroutines internal (a cancellable job).
package unnamed;

public class ResourceTask {
    public volatile boolean cancelled;

    public void cancel(Object cause) {
        cancelled = true;
    }
}
