// Stand-in for the shared library's list drag callback (kind 27): a drag picks the item with the id it is handed
// (null ends the drag).
package unnamed;

import kotlin.Unit;

public final class StateAction implements ResultFunction {
    public final MutableValue dragging;
    public final MutableLongValue selectedId;
    public final byte kind;

    public StateAction(MutableValue dragging, MutableLongValue selectedId, byte kind) {
        this.dragging = dragging;
        this.selectedId = selectedId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        dragging.setValue(id != null);
        selectedId.setValue(id != null ? (Long) id : -1L);
        return Unit.INSTANCE;
    }
}
