package unnamed;

/**
 * Launches the load action and the save action as two coroutines in the receiving scope.
 */
public final class ScopedLaunchBlock extends SuspendBlock implements TwoArgFunction {
    public Object value;
    public final MeasureDelegateNode repo;
    public final RequestKey request;
    public final Settings2 settings;
    public final Callback callback;

    public ScopedLaunchBlock(MeasureDelegateNode repo, RequestKey request, Settings2 settings, Callback callback, CoroutineContinuation completion) {
        super(2, completion);
        this.repo = repo;
        this.request = request;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before any coroutine starts.
        ResultChecks.throwOnFailure(result);
        // The scope is put into value by create; invokeSuspend depends on create having run first.
        LaunchScope scope = (LaunchScope) this.value;
        // Both coroutines start in the same scope one after the other, and the first is not
        // awaited, so load and save run concurrently.
        ViewAndCoroutineUtils.launch(scope, null, null, new LoadDataAction(this.repo, this.request, this.settings, null, (byte) 1), 3);
        Callback state = this.callback;
        // Only the handle of the save coroutine is returned.
        return ViewAndCoroutineUtils.launch(scope, null, null, new SaveDataAction(this.repo, state, null, (byte) 6), 3);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        Settings2 settings = this.settings;
        Callback callback = this.callback;
        final ScopedLaunchBlock scopedLaunchBlock = new ScopedLaunchBlock(this.repo, this.request, settings, callback, completion);
        scopedLaunchBlock.value = value;
        return scopedLaunchBlock;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LaunchScope scope = (LaunchScope) p1;
        // Each call builds a fresh instance through create, so the scope held in value is never
        // shared between calls.
        return ((ScopedLaunchBlock)this.create(((CoroutineContinuation)p2), scope)).invokeSuspend(UnitValue.INSTANCE);
    }
}
