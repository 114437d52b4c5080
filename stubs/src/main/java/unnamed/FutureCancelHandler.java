// Stand-in for WorkManager's cancellation handler of an awaited worker future: cancelling the wait stops the worker and cancels the future.
package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FutureCancelHandler implements Function1<Throwable, Unit> {
    private final ListenableWorker worker;
    private final Future future;

    /** kind 3 is the only kind the files use. */
    public FutureCancelHandler(ListenableWorker worker, Future future, byte kind) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        worker.stop();
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
