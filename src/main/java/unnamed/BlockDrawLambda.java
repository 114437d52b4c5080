/*
 * Exposes one child's placement as a single-argument function. invoke receives a placement scope
 * and passes the stored placeable, measurable and offsets to ComposeSupport.drawCell. It also
 * passes the density's layout direction and the alignment of the stored box policy. Every input is
 * fixed at construction, and each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class BlockDrawLambda extends Lambda implements ResultFunction {
    public final Placeable placeable;
    public final EventMapper measurable;
    public final MeasureScope density;
    public final int offsetX, offsetY;
    public final BoxMeasurePolicy layer;

    public BlockDrawLambda(Placeable placeable, EventMapper measurable, MeasureScope density, int offsetX, int offsetY, BoxMeasurePolicy layer) {
        // Arity 1 matches the single placement-scope argument that invoke receives.
        super(1);
        this.placeable = placeable;
        this.measurable = measurable;
        this.density = density;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope drawScope = (PlacementScope) obj;
        ComposeSupport.drawCell(
                drawScope,
                this.placeable,
                this.measurable,
                this.density.getLayoutDirection(),
                this.offsetX,
                this.offsetY,
                this.layer.alignment
        );
        return Unit.INSTANCE;
    }
}
