/*
 * Keeps two prebuilt maps from nine alignment rules to box measure policies, one built with the
 * flag true and one with it false, and hands out a matching policy through lookupIndication. When
 * no cached entry exists, lookupIndication builds a fresh policy. drawCell places a child using
 * the alignment carried in its parent data, or a fallback alignment when there is none. Surface
 * emits one layout node inside a restart group. It uses defaultColors as that node's measure
 * policy and the materialized align modifier as its modifier.
 */
package unnamed;

public abstract class ComposeSupport {

    /**
     * Built once when the class loads, with the flag set to true.
     */
    public static final MapStore ripple = createRippleSet(true);

    /**
     * Built the same way with the flag false. lookupIndication chooses between this map and
     * ripple.
     */
    public static final MapStore noRipple = createRippleSet(false);

    public static final EmptyLayoutPolicy defaultColors = EmptyLayoutPolicy.INSTANCE;

    /**
     * Emits one layout node with no children. If the composer allows skipping, it emits nothing
     * and jumps to the group end. In either case it then registers a restarter so the call can be
     * replayed.
     */
    public static final void Surface(Scope align, Composer composer, int $changed) {
        int changed = $changed;
        composer.startRestartGroup(-211209833);
        // Marks align as changed (4) or unchanged (2) and ORs in the caller's bits. For example,
        // with $changed 0 and an unchanged align, the value is 2, so (value & 3) != 2 is false and
        // the body may be skipped. A changed align gives 4, and 4 & 3 = 0, which forces execution.
        int realDirtyChanged = (composer.changed(align) ? 4 : 2) | changed;
        if (composer.shouldExecute(realDirtyChanged & 1, (realDirtyChanged & 3) != 2)) {
            int parentCompositeKeyHash = composer.getCompoundKeyHash();
            Scope content = ModifierUtils.materialize(composer, align);
            LocalMap localMap$iv = composer.currentLocalMap();
            UiNode.COMPANION.getClass();
            NodeConstructor factory$iv = NodeFactories.constructor;
            composer.startReusableNode();
            // A node is created only while inserting. Otherwise the node already in the slot is
            // reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeFactories.setMeasurePolicy, defaultColors);
            NodeUpdater.set(composer, NodeFactories.setLocalMap, localMap$iv);
            NodeUpdater.set(composer, NodeFactories.setModifier, content);
            KeyHashSetter set$this$iv = NodeFactories.setKeyHash;
            // The key hash is written only on insert or when the remembered hash differs. This
            // avoids rewriting an unchanged value on every recomposition.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), parentCompositeKeyHash)) {
                NodeUpdates.applyKeyHash(parentCompositeKeyHash, composer, parentCompositeKeyHash, set$this$iv);
            }
            // Closes the node group opened by startReusableNode. It must run before
            // endRestartGroup so the groups stay balanced.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter stores align and the original $changed. A later replay therefore starts
        // from the same inputs.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableRestarter(align, changed, (byte)2);
        }
    }

    /**
     * Maps each of the nine top/center/bottom and start/center/end alignments to a
     * BoxMeasurePolicy. Every policy carries the same alignment and flag z.
     */
    public static final MapStore createRippleSet(boolean z) {
        MapStore mapStore = new MapStore(9);
        AlignmentRule monthNumberIndication = Alignments.TopStart;
        mapStore.put(monthNumberIndication, new BoxMeasurePolicy(monthNumberIndication, z));
        AlignmentRule yearRangeIndication = Alignments.TopCenter;
        mapStore.put(yearRangeIndication, new BoxMeasurePolicy(yearRangeIndication, z));
        AlignmentRule monthTitleIndication = Alignments.TopEnd;
        mapStore.put(monthTitleIndication, new BoxMeasurePolicy(monthTitleIndication, z));
        AlignmentRule monthHeaderIndication = Alignments.CenterStart;
        mapStore.put(monthHeaderIndication, new BoxMeasurePolicy(monthHeaderIndication, z));
        AlignmentRule monthDayIndication = Alignments.Center;
        mapStore.put(monthDayIndication, new BoxMeasurePolicy(monthDayIndication, z));
        AlignmentRule yearIndication = Alignments.CenterEnd;
        mapStore.put(yearIndication, new BoxMeasurePolicy(yearIndication, z));
        AlignmentRule monthYearsIndication = Alignments.BottomStart;
        mapStore.put(monthYearsIndication, new BoxMeasurePolicy(monthYearsIndication, z));
        AlignmentRule monthMonthNumberIndication = Alignments.BottomCenter;
        mapStore.put(monthMonthNumberIndication, new BoxMeasurePolicy(monthMonthNumberIndication, z));
        AlignmentRule monthMonthIndication = Alignments.BottomEnd;
        mapStore.put(monthMonthIndication, new BoxMeasurePolicy(monthMonthIndication, z));
        return mapStore;
    }

    /**
     * Picks the ripple or noRipple map by the flag. An alignment outside the nine cached ones
     * misses the lookup and gets a new, uncached BoxMeasurePolicy.
     */
    public static final IntrinsicMeasurePolicy lookupIndication(AlignmentRule indication, boolean rippleEnabled) {
        IntrinsicMeasurePolicy cached = ((IntrinsicMeasurePolicy)(rippleEnabled ? ripple : noRipple).get(indication));
        return cached == null ? new BoxMeasurePolicy(indication, rippleEnabled) : cached;
    }

    /**
     * Places p relative to the cell position (x, y). The alignment comes from the cell's
     * BoxChildData when that data exists and has a non-null alignment; otherwise
     * fallbackIndication is used.
     */
    public static final void drawCell(PlacementScope $this$drawCell, Placeable p, EventMapper cell, LayoutDirection layoutDirection, int x, int y, AlignmentRule fallbackIndication) {
        Object dataAny = cell.getData();
        BoxChildData shapedCell = dataAny instanceof BoxChildData ? (BoxChildData)dataAny : null;
        AlignmentRule indication = fallbackIndication;
        if (shapedCell != null) {
            AlignmentRule s = shapedCell.alignment;
            if (s != null) {
                indication = s;
            }
        }
        // width and height, and x and y, are packed into one long each
        long intSize = (long)p.width << 32 | (long)p.height & 0xFFFFFFFFL;
        // The mask keeps a negative y from sign-extending over the x half. For example, y = -1
        // unmasked is 0xFFFFFFFFFFFFFFFF, and OR-ing it would wipe out x.
        long offset = (long)x << 32 | (long)y & 0xFFFFFFFFL;
        PlacementScope.place($this$drawCell, p, indication.align(intSize, offset, layoutDirection));
    }
}
