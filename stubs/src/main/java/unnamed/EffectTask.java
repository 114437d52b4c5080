// Stand-in for the shared library's list effect (kind 17): when no item is picked (id -1) the selection is cleared.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EffectTask implements Function2 {
    public final MutableLongValue selectedId;
    public final MutableValue selection;
    public final Object continuation;
    public final byte kind;

    public EffectTask(MutableLongValue selectedId, MutableValue selection, Object continuation, byte kind) {
        this.selectedId = selectedId;
        this.selection = selection;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (selectedId.get() == -1L) {
            selection.setValue(new SelectionInfo(-1L, null));
        }
        return Unit.INSTANCE;
    }
}
