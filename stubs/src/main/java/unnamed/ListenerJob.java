// Stand-in for kotlinx.coroutines' Job of a constraints listener: cancelling it stops the listening.
package unnamed;

public class ListenerJob {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
