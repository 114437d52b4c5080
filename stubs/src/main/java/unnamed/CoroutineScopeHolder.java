// Stand-in for Compose UI's AndroidUiDispatcher: the dispatcher that runs blocks on the main thread.
package unnamed;

public final class CoroutineScopeHolder {
    public final TaskDispatcher dispatcher;

    public CoroutineScopeHolder(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
