/*
 * Starts two child coroutines in a TaskScope, one built from LoadDataAction and one from
 * SaveDataAction. invoke casts its first argument to TaskScope and calls create. create copies the
 * captured repo, request, settings and callback into a fresh instance that holds the scope in
 * value, and invokeSuspend then issues both launches.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launches the load action and the save action as two coroutines in the receiving scope.
 */
public final class ScopedLaunchBlock extends SuspendBlock implements Function2 {
    /**
     * Assigned only in create, it holds the TaskScope that invokeSuspend launches into.
     */
    public Object value;
    public final MeasureDelegateNode repo;
    public final Coordinator request;
    public final BoundsProvider settings;
    public final FileHandlerCallback callback;

    public ScopedLaunchBlock(MeasureDelegateNode repo, Coordinator request, BoundsProvider settings, FileHandlerCallback callback, Continuation completion) {
        super(2, completion);
        this.repo = repo;
        this.request = request;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before either launch starts.
        ResultChecks.throwOnFailure(result);
        TaskScope scope = (TaskScope) this.value;
        CoroutineHelpersKt.launch(scope, null, null, new LoadDataAction(this.repo, this.request, this.settings, null, (byte) 1), 3);
        FileHandlerCallback state = this.callback;
        // Only the save action receives the callback, and this second launch's return value
        // becomes the block's result.
        return CoroutineHelpersKt.launch(scope, null, null, new SaveDataAction(this.repo, state, null, (byte) 6), 3);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        BoundsProvider settings = this.settings;
        FileHandlerCallback callback = this.callback;
        final ScopedLaunchBlock scopedLaunchBlock = new ScopedLaunchBlock(this.repo, this.request, settings, callback, completion);
        scopedLaunchBlock.value = value;
        return scopedLaunchBlock;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TaskScope scope = (TaskScope) p1;
        // Each call builds a new instance through create, so the scope stored in value belongs to
        // that call alone.
        return ((ScopedLaunchBlock)this.create(((Continuation)p2), scope)).invokeSuspend(Unit.INSTANCE);
    }
}
