/*
 * Edit operation that replaces the buffer's composition range with [start, end), bounded to the
 * text length and with the ends put in order. It compares by both ends.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditOperation {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        boolean hadCompositionRange = false;
        // Any existing composition is cleared first, so an empty or equal range leaves the buffer
        // with no composition.
        if (buffer.compositionStart != -1) {
            hadCompositionRange = true;
        }
        StringBuilder value = buffer.text;
        if (hadCompositionRange) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        int start = this.start;
        // Example: text length 5, start 7, end 2 gives clampedStart 5 and clampedEnd 2.
        int clampedStart = MeasureMathKt.coerceIn(start, 0, value.length());
        int end = this.end;
        int clampedEnd = MeasureMathKt.coerceIn(end, 0, value.length());
        if (clampedStart == clampedEnd) {
            return;
        }
        // Reversed ends are swapped, so the example above calls setComposition(2, 5).
        if (clampedStart < clampedEnd) {
            buffer.setComposition(clampedStart, clampedEnd);
        } else {
            buffer.setComposition(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand o = (SetComposingRegionCommand) other;
        return this.start == o.start && this.end == o.end;
    }

    @Override
    public final int hashCode() {
        // Mixes start into the hash, so equal commands hash equally.
        return (start * 31) + end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(start);
        sb.append(", end=");
        return StringBuilderUtils.appendValueAndSuffix(sb, end, ')');
    }
}
