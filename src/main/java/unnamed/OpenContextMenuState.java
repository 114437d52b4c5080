/*
 * Open state of a context menu, holding the packed offset where it opened. Construction rejects an
 * unspecified offset. Equality and hashing use only the offset, and toString prints it through
 * PackedFloat.describe.
 */
package unnamed;

public final class OpenContextMenuState extends ContextMenuStatus {
    public final long offset;

    public OpenContextMenuState(long offset) {
        this.offset = offset;
        // Both coordinates NaN (sign bits ignored) marks the unspecified offset.
        boolean bool = (this.offset & 0x7fffffff7fffffffL) != 9205357640488583168L;
        // The check runs after the field is set, so a rejected offset fails construction through
        // raiseArgument.
        if (!bool) {
            CoroutineStateError.raiseArgument("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenContextMenuState)) {
            return false;
        }
        return CommonUtils.areEqual(this.offset, ((OpenContextMenuState) other).offset);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + PackedFloat.describe(this.offset) + ')';
    }
}
