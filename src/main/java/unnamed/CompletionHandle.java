package unnamed;

/**
 * Work that waits for the user's choice to be carried out: done runs once, when it is.
 */
public final class CompletionHandle {
    public final Runnable done;
    public boolean completed;

    public CompletionHandle(Runnable done) {
        this.done = done;
    }

    public void complete() {
        if (!completed) {
            completed = true;
            done.run();
        }
    }
}
