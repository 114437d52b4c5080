/*
 * Measures a box layout whose size is that of its largest child, never below the incoming minimum
 * constraints. measure takes one of three paths, for no children, one child or several, and hands
 * the resulting Placeables to a placement lambda through measureScope.layout. Children flagged
 * matchParentSize in BoxChildData are measured last, at exactly the size the other children fixed.
 * The two final fields drive equality and hashing.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements IntrinsicMeasurePolicy {
    public final AlignmentRule alignment;
    /**
     * When false, children are measured with the minimum width and height removed, so they may
     * come out smaller than the box.
     */
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(AlignmentRule boxAlignment, boolean z) {
        this.alignment = boxAlignment;
        this.propagateMinConstraints = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoxMeasurePolicy) {
                BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
                if (this.alignment.equals(boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final EventStore measure(MeasureScope measureScope, List list, long j) {
        // With no children, the box takes the minimum width and height of j and places nothing.
        if (list.isEmpty()) {
            return measureScope.layout(ConstraintExtKt.minWidth(j), ConstraintExtKt.minHeight(j), AlignmentDefaults.EMPTY, PlaceBlocks.NOTHING);
        }
        // Without propagation the minimum width and height bits are cleared
        long childConstraints = this.propagateMinConstraints ? j : j & ~0x1fffffffcL;
        int size = list.size();
        if (size == 1) {
            EventMapper eventMapper2 = (EventMapper) list.get(0);
            Object data = eventMapper2.getData();
            BoxChildData childData = null;
            if (data instanceof BoxChildData) {
                childData = (BoxChildData) data;
            }
            Placeable placeable;
            int i;
            int i2;
            // A child with no BoxChildData counts as not matching the parent size. It is measured
            // normally and the box grows to cover it: with a minimum of 100x50 and a child of
            // 80x70, the box is 100x70.
            if (childData != null ? !childData.matchParentSize : true) {
                placeable = eventMapper2.findEvent(childConstraints);
                i = Math.max(ConstraintExtKt.minWidth(j), placeable.width);
                i2 = Math.max(ConstraintExtKt.minHeight(j), placeable.height);
            } else {
                // A lone matchParentSize child cannot size the box. The box therefore takes the
                // minimum size, and the child is measured with fixed constraints equal to that
                // size, minimum equal to maximum.
                i = ConstraintExtKt.minWidth(j);
                i2 = ConstraintExtKt.minHeight(j);
                int j2 = ConstraintExtKt.minWidth(j);
                int i3 = ConstraintExtKt.minHeight(j);
                if (!(i3 >= 0 && j2 >= 0)) {
                    Checks.check("width and height must be >= 0");
                }
                placeable = eventMapper2.findEvent(ConstraintsFactory.create(j2, j2, i3, i3));
            }
            return measureScope.layout(i, i2, AlignmentDefaults.EMPTY, new BlockDrawLambda(placeable, eventMapper2, measureScope, i, i2, this));
        }
        Placeable[] placeableArr = new Placeable[list.size()];
        // BoxPlacement is given these holders themselves, not copies of their values.
        IntHolder widthHolder = new IntHolder();
        widthHolder.value = ConstraintExtKt.minWidth(j);
        IntHolder heightHolder = new IntHolder();
        heightHolder.value = ConstraintExtKt.minHeight(j);
        int size2 = list.size();
        boolean z = false;
        for (int i4 = 0; i4 < size2; i4++) {
            EventMapper eventMapper3 = (EventMapper) list.get(i4);
            Object data2 = eventMapper3.getData();
            BoxChildData childData2;
            if (data2 instanceof BoxChildData) {
                childData2 = (BoxChildData) data2;
            } else {
                childData2 = null;
            }
            // The first pass measures only the children that size the box. matchParentSize
            // children are skipped and leave null slots, and z records that a second pass is
            // needed.
            if (childData2 != null ? !childData2.matchParentSize : true) {
                Placeable placeable2 = eventMapper3.findEvent(childConstraints);
                placeableArr[i4] = placeable2;
                widthHolder.value = Math.max(widthHolder.value, placeable2.width);
                heightHolder.value = Math.max(heightHolder.value, placeable2.height);
            } else {
                z = true;
            }
        }
        // This pass must follow the first, because its constraints come from the final box size.
        if (z) {
            int i5 = widthHolder.value;
            // A dimension still at Integer.MAX_VALUE gets a minimum of 0 instead, while its
            // maximum stays MAX_VALUE. A 120x60 box gives each matching child exact 120x60
            // constraints.
            int i6 = i5 == Integer.MAX_VALUE ? 0 : i5;
            int i7 = heightHolder.value;
            long a = ConstraintsFactory.create(i6, i5, i7 == Integer.MAX_VALUE ? 0 : i7, i7);
            int size3 = list.size();
            for (int i8 = 0; i8 < size3; i8++) {
                EventMapper eventMapper4 = (EventMapper) list.get(i8);
                Object data3 = eventMapper4.getData();
                BoxChildData childData3;
                if (data3 instanceof BoxChildData) {
                    childData3 = (BoxChildData) data3;
                } else {
                    childData3 = null;
                }
                if (childData3 != null ? childData3.matchParentSize : false) {
                    placeableArr[i8] = eventMapper4.findEvent(a);
                }
            }
        }
        // Every slot of placeableArr is filled by now, since each child went through exactly one
        // of the two passes.
        return measureScope.layout(widthHolder.value, heightHolder.value, AlignmentDefaults.EMPTY, new BoxPlacement(placeableArr, list, measureScope, widthHolder, heightHolder, this));
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals, so equal policies hash alike.
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
