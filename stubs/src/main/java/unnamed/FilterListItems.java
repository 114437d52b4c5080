// Stand-in for the shared library's list items content (LazyListScope block), shown as plain rows: a row per
// item of the list; with items selected a tap toggles the item's selection, else it hands the item to onClick.
package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

public final class FilterListItems implements ResultFunction {
    public final boolean enabled;
    public final Action leadingAction;
    public final ListWithSubList list;
    public final Action trailingAction;
    /** The ids of the selected items (a Set of Long). */
    public final MutableValue selectedIds;
    public final ResultFunction onExpand;
    public final ResultFunction onCollapse;
    public final ValueState expandedState;
    public final ResultFunction onClick;
    public final MutableValue selection;
    public final MutableLongValue selectedId;
    public final ListScrollHandler feedback;
    public final MutableValue dragging;

    public FilterListItems(boolean enabled, Action leadingAction, ListWithSubList list, Action trailingAction, MutableValue selectedIds,
                           ResultFunction onExpand, ResultFunction onCollapse, ValueState expandedState, ResultFunction onClick,
                           MutableValue selection, MutableLongValue selectedId, ListScrollHandler feedback, MutableValue dragging) {
        this.enabled = enabled;
        this.leadingAction = leadingAction;
        this.list = list;
        this.trailingAction = trailingAction;
        this.selectedIds = selectedIds;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.expandedState = expandedState;
        this.onClick = onClick;
        this.selection = selection;
        this.selectedId = selectedId;
        this.feedback = feedback;
        this.dragging = dragging;
    }

    @Override
    public Object invoke(Object scope) {
        LazyLists.Items items = (LazyLists.Items) scope;
        for (Object element : list) {
            EventItem item = (EventItem) element;
            items.item((composer, changed) -> {
                row(item, (Composer) composer);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    private void row(EventItem item, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        Set selected = (Set) selectedIds.getValue();
        TextView row = new TextView(context);
        row.setText(item.number);
        row.setSelected(selected.contains(item.id));
        row.setEnabled(enabled);
        row.setOnClickListener(v -> {
            Set now = (Set) selectedIds.getValue();
            if (now.isEmpty()) {
                onClick.invoke(item);
            } else {
                toggle(item.id);
            }
        });
        row.setOnLongClickListener(v -> {
            toggle(item.id);
            return true;
        });
        ViewComposer.add(composer, row, androidx.compose.foundation.layout.c.a);
    }

    private void toggle(long id) {
        Set ids = new HashSet((Set) selectedIds.getValue());
        if (!ids.remove(id)) {
            ids.add(id);
        }
        selectedIds.setValue(ids);
    }
}
