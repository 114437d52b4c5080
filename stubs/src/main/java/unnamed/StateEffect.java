// Stand-in for the shared library's list effect (kind 2) that scrolls the list by the scrollbar's drag offset.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateEffect implements Function2 {
    public final MutableFloatValue scrollOffset;
    public final ListScrollState listState;
    public final Object continuation;
    public final byte kind;

    public StateEffect(MutableFloatValue scrollOffset, ListScrollState listState, Object continuation, byte kind) {
        this.scrollOffset = scrollOffset;
        this.listState = listState;
        this.continuation = continuation;
        this.kind = kind;
    }

    /** The plain list shows every item and scrolls with its container, so the offset is used up at once. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        if (scrollOffset.get() != 0f) {
            scrollOffset.setValue(0f);
        }
        return Unit.INSTANCE;
    }
}
