package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Completes the handle once a save has finished; kinds 3 and 4 are the saves of "this and future"
 * and of "all occurrences".
 */
public final class HandleCallback implements Function0 {
    public final CompletionHandle handle;
    public final byte kind;

    public HandleCallback(CompletionHandle handle, byte kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        handle.complete();
        return Unit.INSTANCE;
    }
}
