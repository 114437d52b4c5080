/*
 * A measure policy base whose four intrinsic size queries each throw IllegalStateException
 * carrying the stored message, so any layout that asks for intrinsic sizes fails with that
 * message.
 */
package unnamed;

import java.util.List;

public abstract class ThrowingProcessor implements IntrinsicMeasurePolicy {
    public final String message;

    public ThrowingProcessor(String str) {
        this.message = str;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope measurableBox, List list, int i) {
        // A null message makes toString throw NullPointerException instead.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope measurableBox, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope measurableBox, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope measurableBox, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
