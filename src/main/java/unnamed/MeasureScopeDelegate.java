/*
 * Wraps a DensityDelegate and passes every overridden density, unit conversion, layout and
 * look-ahead call straight to it, returning its result unchanged. It also keeps the
 * LayoutNodeOwner, a MeasureCache taken from that owner's cacheProvider when the object is built,
 * and its own new AutofillCallback.
 */
package unnamed;

import java.util.Map;

public final class MeasureScopeDelegate implements DensityDelegate {
    public final DensityDelegate densityDelegate;
    public final LayoutNodeOwner owner;
    public final MeasureCache cache;
    public final AutofillCallback lookaheadCache;

    public MeasureScopeDelegate(LayoutNodeOwner layoutNodeOwner, DensityDelegate densityDelegate) {
        this.owner = layoutNodeOwner;
        this.densityDelegate = densityDelegate;
        // The provider is read only once, here, so later changes to it are not seen; its value
        // must be a MeasureCache, or the cast throws ClassCastException and the object is never
        // built.
        this.cache = (MeasureCache) layoutNodeOwner.cacheProvider.get();
        AutofillCallback defaultHolder = DefaultHolder.DEFAULT;
        // Each delegate gets its own new AutofillCallback; no instance is handed in from outside.
        this.lookaheadCache = new AutofillCallback();
    }

    @Override
    public final int roundToPx(long j) {
        // The long and float roundToPx overloads each go to the wrapped method with the same
        // signature, so any rounding rule lives in the wrapped delegate.
        return this.densityDelegate.roundToPx(j);
    }

    @Override
    public final float toPx(long j) {
        return this.densityDelegate.toPx(j);
    }

    @Override
    public final EventStore layout(int i, int i2, Map map, ResultFunction resultFunction, ResultFunction resultFunction2) {
        // The five-argument layout passes its second ResultFunction through as is; both overloads
        // return the wrapped delegate's EventStore without change.
        return this.densityDelegate.layout(i, i2, map, resultFunction, resultFunction2);
    }

    @Override
    public final int roundToPx(float f) {
        return this.densityDelegate.roundToPx(f);
    }

    @Override
    public final long toSizePx(long j) {
        return this.densityDelegate.toSizePx(j);
    }

    @Override
    public final float getDensity() {
        return this.densityDelegate.getDensity();
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.densityDelegate.toDpFromSp(j);
    }

    @Override
    public final EventStore layout(int i, int i2, Map map, ResultFunction resultFunction) {
        return this.densityDelegate.layout(i, i2, map, resultFunction);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.densityDelegate.getLayoutDirection();
    }

    @Override
    public final float getFontScale() {
        return this.densityDelegate.getFontScale();
    }

    @Override
    public final long toSp(float f) {
        return this.densityDelegate.toSp(f);
    }

    @Override
    public final float toDpFromPx(int i) {
        return this.densityDelegate.toDpFromPx(i);
    }

    @Override
    public final boolean isLookingAhead() {
        // Look-ahead state is never held here, so this wrapper reports look-ahead exactly when the
        // wrapped delegate does.
        return this.densityDelegate.isLookingAhead();
    }

    @Override
    public final float toPxFromDp(float f) {
        return this.densityDelegate.toPxFromDp(f);
    }

    @Override
    public final long toSpFromDp(float f) {
        return this.densityDelegate.toSpFromDp(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.densityDelegate.toDpSize(j);
    }

    @Override
    public final float toDp(float f) {
        return this.densityDelegate.toDp(f);
    }
}
