package unnamed;

import java.util.List;

/**
 * Every intrinsic query throws IllegalStateException with the message given at construction, so a
 * layout using this policy must never ask for intrinsic sizes.
 */
public abstract class ThrowingProcessor implements IntrinsicMeasurePolicy {
    public final String message;

    public ThrowingProcessor(String str) {
        this.message = str;
    }

    @Override
    public final int maxIntrinsicHeight(MeasurableBox measurableBox, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(MeasurableBox measurableBox, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(MeasurableBox measurableBox, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(MeasurableBox measurableBox, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
