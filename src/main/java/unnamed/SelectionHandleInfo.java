package unnamed;

/**
 * Immutable value describing one selection handle: its type, packed position, anchor and
 * visibility. equals compares handle and anchor by reference, the position through
 * CommonUtils.areEqual and visibility directly. toString unpacks the position with
 * PackedFloat.describe rather than printing the raw long.
 */
public final class SelectionHandleInfo {
    public final HandleType handle;
    public final long position;
    public final AnchorInfo anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handleType, long position, AnchorInfo anchorInfo, boolean visible) {
        this.handle = handleType;
        this.position = position;
        this.anchor = anchorInfo;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SelectionHandleInfo) && this.handle == ((SelectionHandleInfo) obj).handle && CommonUtils.areEqual(this.position, ((SelectionHandleInfo) obj).position) && this.anchor == ((SelectionHandleInfo) obj).anchor && this.visible == ((SelectionHandleInfo) obj).visible;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds handle, position and anchor in declaration order with multiplier 31, then adds the
        // visibility hash last.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + s22.e(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + PackedFloat.describe(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
