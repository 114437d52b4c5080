// Stand-in for Compose foundation's Box placement block for several children: places each measured child in
// the box by its alignment.
package unnamed;

import java.util.List;

public final class BoxPlacement implements ResultFunction {
    public final Placeable[] placeables;
    public final List measurables;
    public final MeasureScope scope;
    public final IntHolder boxWidth;
    public final IntHolder boxHeight;
    public final BoxMeasurePolicy policy;

    public BoxPlacement(Placeable[] placeables, List measurables, MeasureScope scope, IntHolder boxWidth, IntHolder boxHeight, BoxMeasurePolicy policy) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object obj) {
        for (int i = 0; i < placeables.length; i++) {
            ComposeSupport.drawCell((PlacementScope) obj, placeables[i], (EventMapper) measurables.get(i), scope.getLayoutDirection(),
                    boxWidth.value, boxHeight.value, policy.alignment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
