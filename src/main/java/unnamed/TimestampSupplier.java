/*
 * On each invoke, unpacks the stored value, converts it with MiscUtils.convertValue, repacks it
 * and returns it wrapped in a PackedValue.
 */
package unnamed;

public final class TimestampSupplier implements Action {

    public final long timestamp;

    public TimestampSupplier(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        long now = timestamp;

        long packed = SizeKt.packValue(MiscUtils.convertValue(SizeKt.unpackValue(now)));

        return new PackedValue(packed);
    }
}
