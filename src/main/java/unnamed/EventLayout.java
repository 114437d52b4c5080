/*
 * Flattens a node tree into one ordered list. collectVisible walks the tree depth-first and
 * gathers the nodes that include accepts. A node whose LOOKAHEAD_FLAG value is true skips the
 * overflowMap check, and its children are not walked inline but laid out on their own by
 * layoutColumns, with the result stored in the caller's map under the node's id. layoutColumns
 * groups the collected nodes into rows by overlapping vertical span, sorts rows, sorts each row by
 * layout direction, re-sorts the whole, then splices each stored sub-list in at its owner's
 * position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class EventLayout {
    /**
     * Built once at class load: index 0 starts from Comparator2.ASCENDING and index 1 from
     * Comparator2.DESCENDING, each wrapped twice in ComparatorAdapter.
     */
    public static final Comparator[] comparators;
    public static final LayoutOptions defaultOptions;

    static {
        Comparator[] resultArr = new Comparator[2];
        for (int index = 0; index < 2; index++) {
            Comparator2 initial = index == 0 ? Comparator2.ASCENDING : Comparator2.DESCENDING;
            ComparatorAdapter previous = new ComparatorAdapter(initial);
            resultArr[index] = new ComparatorAdapter(previous, (byte) 15);
        }
        comparators = resultArr;
        defaultOptions = LayoutOptions.DEFAULT;
    }

    public static final void collectVisible(NodeChainLink layoutNode, ArrayList output,
            Function1 include, Function1 overflowMap, NodeListMap displayMap) {
        SemanticsReceiver state = layoutNode.state;
        AutofillKey flagKey = SemanticsKeys.LOOKAHEAD_FLAG;
        Object lookaheadFlag = state.values.get(flagKey);
        boolean lookaheadEnabled = (Boolean) (lookaheadFlag == null ? Boolean.FALSE : lookaheadFlag);
        // A missing flag counts as false; when the flag is false, overflowMap is consulted before
        // include, and a node is added only when include also accepts it.
        if ((lookaheadEnabled || (Boolean) overflowMap.invoke(layoutNode)) && (Boolean) include.invoke(layoutNode)) {
            output.add(layoutNode);
        }
        // A flagged node's children are laid out separately and stored under its id, and the walk
        // returns without descending, so they never reach output directly.
        if (lookaheadEnabled) {
            displayMap.put(layoutNode.id,
                    layoutColumns(layoutNode, include, overflowMap, NodeChainLink.collectChildren$default(7, layoutNode)));
            return;
        }
        List children = NodeChainLink.collectChildren$default(7, layoutNode);
        int count = children.size();
        for (int index = 0; index < count; index++) {
            collectVisible((NodeChainLink) children.get(index), output, include, overflowMap, displayMap);
        }
    }

    public static final ArrayList layoutColumns(NodeChainLink layoutNode,
            Function1 include, Function1 overflowMap, List displayMap) {
        NodeListMap emptyMap = NodeListMap.EMPTY;
        // Fresh map for this call; flagged nodes met while collecting record their laid-out
        // children here, and the splice loop below reads them back.
        NodeListMap displayMap2 = new NodeListMap();
        ArrayList output = new ArrayList<>();
        int count = displayMap.size();
        for (int index = 0; index < count; index++) {
            collectVisible((NodeChainLink) displayMap.get(index), output, include, overflowMap, displayMap2);
        }
        int layoutRtl = layoutNode.layoutNode.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        ArrayList output2 = new ArrayList<>(output.size() / 2);
        int lastIndex = output.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                NodeChainLink item = (NodeChainLink) output.get(index);
                merged: {
                    // The first item always opens a new row, and an item with zero or negative
                    // height never joins one.
                    if (index != 0) {
                        float top = item.getIntrinsicMeasure().top;
                        float bottom = item.getIntrinsicMeasure().bottom;
                        boolean empty = top >= bottom;
                        int lastRow = output2.size() - 1;
                        if (lastRow >= 0) {
                            int row = 0;
                            while (true) {
                                Bounds rowBounds = (Bounds) ((NamedColor) output2.get(row)).first;
                                float rowTop = rowBounds.top;
                                float rowBottom = rowBounds.bottom;
                                // an item joins the first row whose vertical span overlaps its own
                                if (!empty && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The row shrinks to the vertical overlap and keeps its left
                                    // edge (floored at 0) and right edge; e.g. row 0..10 and item
                                    // 5..15 overlap since max(5,0)=5 < min(15,10)=10, so the row
                                    // becomes 5..10, while an item 10..20 only touches it and
                                    // opens a new row.
                                    Bounds intersection = new Bounds(
                                            Math.max(rowBounds.left, 0.0F),
                                            Math.max(rowBounds.top, top),
                                            Math.min(rowBounds.right, Float.POSITIVE_INFINITY),
                                            Math.min(rowBottom, bottom));
                                    output2.set(row, new NamedColor(intersection, ((NamedColor) output2.get(row)).second));
                                    ((List) ((NamedColor) output2.get(row)).second).add(item);
                                    break merged;
                                }
                                if (row == lastRow) {
                                    break;
                                }
                                row++;
                            }
                        }
                    }
                    // Reached for the first item or when no row overlaps: the item opens a row
                    // bounded by its own measure.
                    output2.add(new NamedColor(item.getIntrinsicMeasure(),
                            CollectionsKt.mutableListOf(new NodeChainLink[]{item})));
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        CollectionsKt.sortWith(output2, Comparator2.DEFAULT);
        ArrayList compareCallback2 = new ArrayList<>();
        // Left-to-right selects comparators[1] and right-to-left selects comparators[0].
        Comparator comparator = comparators[layoutRtl ^ 1];
        int groupSize = output2.size();
        for (int index = 0; index < groupSize; index++) {
            NamedColor group = (NamedColor) output2.get(index);
            CollectionsKt.sortWith((List) group.second, comparator);
            compareCallback2.addAll((Collection) group.second);
        }
        CollectionsKt.sortWith(compareCallback2, new OptionsComparator(defaultOptions, (byte) 2));
        int index = 0;
        while (index <= compareCallback2.size() - 1) {
            List callback = (List) displayMap2.get(((NodeChainLink) compareCallback2.get(index)).id);
            // Only nodes flagged during collection have an entry; e.g. [A,B,C] with B mapped to
            // [x,y] becomes [A,B,x,y,C] when overflowMap accepts B, or [A,x,y,C] when it rejects
            // B, and either way the index moves past x and y so they are not examined again.
            if (callback != null) {
                if (!(Boolean) overflowMap.invoke(compareCallback2.get(index))) {
                    compareCallback2.remove(index);
                } else {
                    index++;
                }
                compareCallback2.addAll(index, callback);
                index += callback.size();
                continue;
            }
            index++;
        }
        return compareCallback2;
    }
}
