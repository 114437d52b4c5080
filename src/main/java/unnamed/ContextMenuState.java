/*
 * Wraps an observable menu status. Equality, hashing and text all read the status current at the
 * moment of the call. Two instances are therefore equal whenever their statuses match at that
 * time, and the results can change as the state changes.
 */
package unnamed;

public final class ContextMenuState {
    public final MutableValueState state = StateFactory.create(InitialMenuStatus.INSTANCE);

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuState)) {
            return false;
        }
        // Compares statuses only; the state containers themselves are different objects.
        return CommonUtils.areEqual((MenuStatus) ((ContextMenuState) obj).state.getValue(), (MenuStatus) this.state.getValue());
    }

    @Override
    public final int hashCode() {
        return ((MenuStatus) this.state.getValue()).hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + ((MenuStatus) this.state.getValue()) + ')';
    }
}
