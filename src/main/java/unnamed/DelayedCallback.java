/*
 * Defers a save: the six values captured at construction are forwarded, in the constructor's
 * order, to scope.save each time invoke runs, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedCallback implements Function0 {
    public final Function1 callback;
    public final long endTime;
    public final String key;
    public final long interval;
    public final boolean repeat;
    public final EventSaver scope;
    public final long startTime;

    public DelayedCallback(EventSaver eventSaver, long startTime, long endTime, long interval, boolean repeat, String key, Function1 callback) {
        this.scope = eventSaver;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        this.repeat = repeat;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats this call with identical arguments; this class keeps no record of
        // earlier calls.
        this.scope.save(this.startTime, this.endTime, this.interval, this.repeat, this.key, this.callback);
        return Unit.INSTANCE;
    }
}
