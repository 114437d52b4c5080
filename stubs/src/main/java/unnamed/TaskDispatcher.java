// Stand-in for kotlinx.coroutines' CoroutineDispatcher: whether to dispatch, and dispatching.
package unnamed;

public abstract class TaskDispatcher {
    public abstract boolean isDispatchNeeded(Object context);

    public abstract void dispatch(Object context, Runnable block);
}
