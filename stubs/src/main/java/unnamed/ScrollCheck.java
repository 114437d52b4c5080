// Stand-in for the shared library's derived list check (kind 3): whether the list moved from the first item and
// offset it showed when the check was made.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollCheck implements Function0 {
    public final ListScrollState listState;
    public final MutableValue firstIndex;
    public final MutableValue firstOffset;
    public final byte kind;

    public ScrollCheck(ListScrollState listState, MutableValue firstIndex, MutableValue firstOffset, byte kind) {
        this.listState = listState;
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return listState.firstVisibleIndex() != (Integer) firstIndex.getValue() || listState.firstVisibleOffset() != (Integer) firstOffset.getValue();
    }
}
