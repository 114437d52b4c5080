/*
 * Places children inside a PlacementScope in one of three ways, chosen by kind. Kind 0, and any
 * kind other than 1, scroll a single text placeable horizontally or vertically. Each reads the
 * current text layout, computes the cursor bounds, lets the scroller position update its offset
 * from them, and places the child shifted back by that offset. Kind 1 places an array of children
 * at precomputed main-axis positions and aligns each one on the cross axis within size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LayoutPlacementLambda extends Lambda implements ResultFunction {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * For the scroll kinds this is the container extent passed to the scroller update; for kind 1
     * it is the cross-axis space the children align in.
     */
    public final int size;

    /**
     * args is cast to HorizontalScrollModifier for kind 0 and to VerticalScrollLayoutModifier for
     * the other scroll kinds, so the given kind must match its real type.
     */
    public LayoutPlacementLambda(MeasureScope measureScope, MeasureModifier args, Placeable placeable, int size, byte kind) {
        super(1);
        this.kind = kind;
        this.arg0 = measureScope;
        this.arg1 = args;
        this.arg2 = placeable;
        this.size = size;
    }

    public LayoutPlacementLambda(Placeable[] placeables, MongoLookup provider, int size, int[] positions) {
        super(1);
        this.kind = 1;
        this.arg0 = placeables;
        this.arg1 = provider;
        this.size = size;
        this.arg2 = positions;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int size = this.size;
        android.text.Layout noLayout = null;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        Object arg2 = this.arg2;
        switch (kind) {
            case 0:
                PlacementScope placementScope = (PlacementScope) object;
                Placeable placeable = (Placeable) arg2;
                MeasureScope measureScope = (MeasureScope) arg0;
                HorizontalScrollModifier args = (HorizontalScrollModifier) arg1;
                int cursorOffset = args.cursorOffset;
                ScrollPositionState scrollerPosition = args.scrollerPosition;
                TransformedTextValue transformedText = args.transformedText;
                TextLayoutHolder value = (TextLayoutHolder) args.textLayoutResultProvider.invoke();
                // The layout is null when the provider returns no result. The right-to-left flag
                // comes from the measure scope, while the vertical branch always passes false.
                Bounds cursorBounds = UiHelpers.cursorBounds(measureScope, cursorOffset, transformedText, value != null ? value.layout : noLayout, measureScope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width);
                scrollerPosition.update(LayoutOrientation.Horizontal, cursorBounds, size, placeable.width);
                // Example: an offset of 12.6 rounds to -13, so the child is placed at x -13.
                PlacementScope.placeRelative(placementScope, placeable, Math.round(-scrollerPosition.offset.floatValue()), 0);
                return unit;
            case 1:
                PlacementScope placementScope2 = (PlacementScope) object;
                Placeable[] placeables = (Placeable[]) arg0;
                MongoLookup provider = (MongoLookup) arg1;
                int[] positions = (int[]) arg2;
                int i = 0;
                // i walks positions in step with placeables, so positions needs an entry for every
                // child.
                for (Placeable placeable2 : placeables) {
                    int i2 = i + 1;
                    // getClass makes a null element throw NullPointerException here.
                    placeable2.getClass();
                    Object parentData = placeable2.getParentData();
                    ChildLayoutData childData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
                    CrossAxisAlignment alignment = childData != null ? childData.crossAxisAlignment : null;
                    // A child's own cross alignment takes precedence and is given the free space
                    // beside the child, in left-to-right direction; otherwise the provider's
                    // alignment is used. Example: a size of 100 and a child height of 40 leave 60
                    // to align within.
                    int offset = alignment != null ? alignment.align(size - placeable2.height, LayoutDirection.Ltr) : provider.alignment.align(0, size - placeable2.height);
                    PlacementScope.place(placementScope2, placeable2, positions[i], offset);
                    i = i2;
                }
                return unit;
            default:
                PlacementScope placementScope3 = (PlacementScope) object;
                Placeable placeable3 = (Placeable) arg2;
                MeasureScope measureScope2 = (MeasureScope) arg0;
                VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) arg1;
                int cursorOffset2 = verticalScrollLayoutModifier.cursorOffset;
                ScrollPositionState scrollerPosition2 = verticalScrollLayoutModifier.scrollerPosition;
                TransformedTextValue transformedText2 = verticalScrollLayoutModifier.transformedText;
                TextLayoutHolder textLayoutResult = (TextLayoutHolder) verticalScrollLayoutModifier.textLayoutResultProvider.invoke();
                Bounds cursorBounds2 = UiHelpers.cursorBounds(measureScope2, cursorOffset2, transformedText2, textLayoutResult != null ? textLayoutResult.layout : noLayout, false, placeable3.width);
                // The update uses the child's height as its extent, although cursorBounds above
                // still receives the width.
                scrollerPosition2.update(LayoutOrientation.Vertical, cursorBounds2, size, placeable3.height);
                PlacementScope.placeRelative(placementScope3, placeable3, 0, Math.round(-scrollerPosition2.offset.floatValue()));
                return unit;
        }
    }
}
