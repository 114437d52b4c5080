/*
 * Composable content lambda for a lazy column of event rows, with optional pointer handling over
 * the list. invoke runs under a Composer: it reads the insets, decides from the change flags
 * whether to render, then keeps remembered state across passes and launches two effects, one keyed
 * on the scroll offset and one on the selected id. That state covers the scroll offset, a dragging
 * flag, a selection and a selected id. For a non-empty event list a ScrollbarModifier is attached
 * as pointer input. The column content is a FilterListItems built from the fields plus that state,
 * and it is rebuilt only when one of the inputs it checks changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.foundation.layout.PaddingElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FilterBarContent implements Function4 {
    public final ValueState expandedState;
    public final boolean enabled;
    public final Action leadingAction;
    public final ListWithSubList eventList;
    public final ResultFunction onChange;
    public final ResultFunction onCollapse;
    public final ResultFunction onExpand;
    public final Action trailingAction;
    public final MutableValue selectedDay;
    public final ListScrollHandler scrollState;

    public FilterBarContent(ListWithSubList listWithSubList, boolean z, Action action, Action action2, MutableValue mutableValue, ResultFunction resultFunction, ListScrollHandler scrollHandler, ResultFunction resultFunction2, ResultFunction resultFunction3, ValueState readableValue) {
        this.eventList = listWithSubList;
        this.enabled = z;
        this.leadingAction = action;
        this.trailingAction = action2;
        this.selectedDay = mutableValue;
        this.onChange = resultFunction;
        this.scrollState = scrollHandler;
        this.onExpand = resultFunction2;
        this.onCollapse = resultFunction3;
        this.expandedState = readableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.layout.a scope = (androidx.compose.foundation.layout.a) obj;
        ContentInsets insets = (ContentInsets) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        scope.getClass();
        insets.getClass();
        // If the caller gave no change information for the insets, with bits 16 and 32 both clear,
        // it is worked out here: 32 when they changed, 16 when not.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(insets) ? 32 : 16;
        }
        // shouldExecute gets false as its second argument only when bit 1 is clear and bits 16 and
        // 128 are both set, which the compare of the 145 mask with 144 tests.
        boolean render = composer.shouldExecute(intValue & 1, (intValue & 145) != 144);
        Unit unit = Unit.INSTANCE;
        if (render) {
            ListScrollState listState = ScrollListStates.remember(composer);
            Object offsetHolder = composer.rememberedValue();
            EmptySentinel empty = ComposerKeys.EMPTY;
            // Each remembered slot follows the same pattern: it is created once, when the composer
            // returns the EMPTY sentinel, and reused on later passes.
            if (offsetHolder == empty) {
                offsetHolder = new MutableFloatValue(0.0F);
                composer.updateRememberedValue(offsetHolder);
            }
            MutableFloatValue scrollOffset = (MutableFloatValue) offsetHolder;
            Float offsetKey = scrollOffset.get();
            boolean listChanged = composer.changed(listState);
            Object syncEffect = composer.rememberedValue();
            // The sync effect is rebuilt whenever listState changes, and it is passed to
            // launchEffect with the current offset value as its key.
            if (listChanged || syncEffect == empty) {
                syncEffect = new StateEffect(scrollOffset, listState, null, (byte) 2);
                composer.updateRememberedValue(syncEffect);
            }
            Effects.launchEffect(composer, (Function2) syncEffect, offsetKey);
            Object draggingHolder = composer.rememberedValue();
            if (draggingHolder == empty) {
                draggingHolder = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(draggingHolder);
            }
            MutableValue dragging = (MutableValue) draggingHolder;
            Object selectionHolder = composer.rememberedValue();
            if (selectionHolder == empty) {
                // Both the selection info and the selected-id holder start with -1 as their id.
                selectionHolder = StateFactory.create(new SelectionInfo(-1L, null));
                composer.updateRememberedValue(selectionHolder);
            }
            MutableValue selection = (MutableValue) selectionHolder;
            Object selectedIdHolder = composer.rememberedValue();
            if (selectedIdHolder == empty) {
                selectedIdHolder = new MutableLongValue(-1L);
                composer.updateRememberedValue(selectedIdHolder);
            }
            MutableLongValue selectedId = (MutableLongValue) selectedIdHolder;
            Long selectedKey = selectedId.get();
            Object resetEffect = composer.rememberedValue();
            if (resetEffect == empty) {
                // Unlike the sync effect, this one is created only once, and it is launched with
                // the current selected id as its key.
                resetEffect = new EffectTask(selectedId, selection, null, (byte) 17);
                composer.updateRememberedValue(resetEffect);
            }
            Effects.launchEffect(composer, (Function2) resetEffect, selectedKey);
            // Slots that are read only for a non-empty list sit inside this group, which is closed
            // below whether or not the branch ran.
            composer.startReplaceableGroup(-245887766);
            ListWithSubList listWithSubList = this.eventList;
            MutableValue h = this.selectedDay;
            ListScrollHandler scrollHandler = this.scrollState;
            UiModifier modifier = UiModifiers.EMPTY;
            // A null or empty list leaves modifier as UiModifiers.EMPTY, so no pointer input is
            // attached.
            if (listWithSubList != null && !listWithSubList.isEmpty()) {
                listState.getClass();
                boolean indexChanged = composer.changed(listState);
                Object indexHolder = composer.rememberedValue();
                if (indexChanged || indexHolder == empty) {
                    // The index and offset states are seeded from listState's current position and
                    // reseeded whenever listState changes.
                    indexHolder = StateFactory.create(listState.firstVisibleIndex());
                    composer.updateRememberedValue(indexHolder);
                }
                MutableValue firstIndex = (MutableValue) indexHolder;
                boolean offsetChanged = composer.changed(listState);
                Object itemOffsetHolder = composer.rememberedValue();
                if (offsetChanged || itemOffsetHolder == empty) {
                    itemOffsetHolder = StateFactory.create(listState.firstVisibleOffset());
                    composer.updateRememberedValue(itemOffsetHolder);
                }
                MutableValue firstOffset = (MutableValue) itemOffsetHolder;
                boolean scrollChanged = composer.changed(listState);
                Object scrollCheck = composer.rememberedValue();
                if (scrollChanged || scrollCheck == empty) {
                    // ScrollCheck derives a boolean from listState and the two seeded states, and
                    // its current value goes to the ScrollbarModifier.
                    scrollCheck = DerivedValues.derived(new ScrollCheck(listState, firstIndex, firstOffset, (byte) 3));
                    composer.updateRememberedValue(scrollCheck);
                }
                boolean booleanValue = (Boolean) ((ValueState) scrollCheck).getValue();
                // x is 40 passed through the current Density's toPixels, and the result is handed
                // to the ScrollbarModifier.
                float x = ((Density) composer.consume(CompositionLocals.DENSITY)).toPixels(40.0F);
                // Ids are collected in list order, so position k in arrayList matches item k of
                // the list.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(listWithSubList, 10));
                Iterator it = listWithSubList.iterator();
                while (it.hasNext()) {
                    arrayList.add(Long.valueOf(((EventItem) it.next()).id));
                }
                Object stateAction = composer.rememberedValue();
                if (stateAction == empty) {
                    // Created once, capturing the dragging and selected-id holders.
                    stateAction = new StateAction(dragging, selectedId, (byte) 27);
                    composer.updateRememberedValue(stateAction);
                }
                ResultFunction m = (ResultFunction) stateAction;
                scrollHandler.getClass();
                h.getClass();
                m.getClass();
                ScrollbarModifier scrollbar = new ScrollbarModifier(scrollOffset, m, listState, h, scrollHandler, x, arrayList, booleanValue);
                // The pointer input is keyed on Unit, a constant, while the ScrollbarModifier
                // carries the current list, ids and flags.
                modifier = InputModifiers.pointerInput(modifier, unit, scrollbar);
            }
            // endGroup runs on both paths, so the group opened above is always closed.
            composer.endGroup(false);
            yx colors = (yx) composer.consume(ay.a);
            SpacedArrangement spacing = new SpacedArrangement(2.0F);
            PaddingElement padding = androidx.compose.foundation.layout.b.a(insets.asPadding());
            boolean z2 = this.enabled;
            boolean g = composer.changed(z2);
            Action leading = this.leadingAction;
            // The checks are OR-ed together, so any single changed input forces a new
            // FilterListItems; scrollHandler is compared as an instance.
            boolean f1 = g | composer.changed(leading) | composer.changed(listWithSubList);
            Action t = this.trailingAction;
            boolean f2 = f1 | composer.changed(t) | composer.changed(h);
            ResultFunction change = this.onChange;
            boolean f5 = f2 | composer.changed(change) | composer.changedInstance(scrollHandler);
            ResultFunction expand = this.onExpand;
            boolean f6 = f5 | composer.changed(expand);
            ResultFunction collapse = this.onCollapse;
            boolean f7 = f6 | composer.changed(collapse);
            Object content = composer.rememberedValue();
            if (f7 || content == empty) {
                content = new FilterListItems(z2, leading, listWithSubList, t, h, expand, collapse, this.expandedState, change, selection, selectedId, scrollHandler, dragging);
                composer.updateRememberedValue(content);
            }
            // The column gets 2.0 spacing between items, padding from the insets, the shared
            // listState and the optional pointer modifier.
            LazyLists.column(0, 488, null, null, spacing, composer, null, (ResultFunction) content, listState, modifier, padding, false);
            return unit;
        }
        // On a skipped pass, skipToGroupEnd is called and nothing is rebuilt.
        composer.skipToGroupEnd();
        return unit;
    }
}
