// Stand-in for kotlinx.coroutines' launch (BuildersKt.launch$default): starts the block at once in the
// caller's thread, up to its first suspension, and returns its job. The context and start mode are the
// callers' (this stand-in has no dispatcher).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ViewAndCoroutineUtils {
    private ViewAndCoroutineUtils() {
    }

    public static CoroutineJob launch(TaskScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        LaunchedJob job = new LaunchedJob(scope.getCoroutineContext());
        Object outcome = block.invoke(scope, job);
        if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            job.resumeWith(outcome);
        }
        return job;
    }
}
