// Stand-in for the shared library's list adapter with multi-selection in an action mode.
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.fossify.commons.views.MyRecyclerView;

/**
 * A tap opens an item (editAction), a long tap starts the action mode and selects it; while the
 * mode is on, taps select and deselect. Selections are keyed by the subclass's item keys.
 */
public abstract class SelectableAdapter extends RecyclerView.Adapter<SelectableAdapter.ViewHolder> {
    public final CalendarActivity baseActivity;
    public final MyRecyclerView recyclerView;
    public final MultiSelectListener editAction;
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    public ActionMode actionMode;
    public ActionMode.Callback actionModeCallback;

    public SelectableAdapter(CalendarActivity activity, MyRecyclerView recyclerView, MultiSelectListener editAction) {
        this.baseActivity = activity;
        this.recyclerView = recyclerView;
        this.editAction = editAction;
    }

    public abstract int getActionMenuResId();

    public abstract boolean canSelectItem(int position);

    /** The position of the item with that key, or -1. */
    public abstract int findPositionById(int key);

    /** The item's selection key, or null. */
    public abstract Integer getItemSelectionKey(int position);

    public abstract int getCalendarCount();

    public abstract void onPrepareActionMode(Menu menu);

    public abstract void onActionItemClicked(int itemId);

    /** The action mode: the subclass's menu, a title counting the selection; closing it clears the selection. */
    public final void setupListeners() {
        actionModeCallback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                actionMode = mode;
                mode.getMenuInflater().inflate(getActionMenuResId(), menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                SelectableAdapter.this.onPrepareActionMode(menu);
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                SelectableAdapter.this.onActionItemClicked(item.getItemId());
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                actionMode = null;
                ArrayList<Integer> keys = new ArrayList<>(selectedKeys);
                selectedKeys.clear();
                for (Integer key : keys) {
                    int position = findPositionById(key);
                    if (position != -1) {
                        notifyItemChanged(position);
                    }
                }
            }
        };
    }

    /** Selects or deselects the item at position; the action mode starts with the first and ends with the last. */
    public final void setItemChecked(int position, boolean select, boolean updateTitle) {
        Integer key = getItemSelectionKey(position);
        if ((select && !canSelectItem(position)) || key == null) {
            return;
        }
        if (select ? !selectedKeys.add(key) : !selectedKeys.remove(key)) {
            return;
        }
        notifyItemChanged(position);
        if (select && actionMode == null) {
            baseActivity.startSupportActionMode(actionModeCallback);
        }
        if (selectedKeys.isEmpty()) {
            finishActionMode();
        } else if (updateTitle && actionMode != null) {
            actionMode.setTitle(selectedKeys.size() + " / " + getCalendarCount());
            actionMode.invalidate();
        }
    }

    public final void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /** Removes the rows at those positions (given from the last up) and ends the action mode. */
    public final void notifyItemsRemoved(ArrayList positions) {
        for (Object position : positions) {
            notifyItemRemoved((Integer) position);
        }
        finishActionMode();
    }

    /** The positions of the selected items, the last first. */
    public static ArrayList snapshotSelected(SelectableAdapter adapter) {
        ArrayList<Integer> positions = new ArrayList<>();
        for (Integer key : adapter.selectedKeys) {
            int position = adapter.findPositionById(key);
            if (position != -1) {
                positions.add(position);
            }
        }
        positions.sort(Collections.reverseOrder());
        return positions;
    }

    /** A row: bind runs the row's own setup, and its taps go to the adapter. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SelectableAdapter adapter;

        public ViewHolder(SelectableAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
        }

        /** setup gets the row's view; with allowSingleClick a tap outside the action mode opens the item. */
        public final void bind(Object item, boolean allowSingleClick, kotlin.jvm.functions.Function1 setup) {
            setup.invoke(itemView);
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (adapter.actionMode != null) {
                    Integer key = adapter.getItemSelectionKey(position);
                    adapter.setItemChecked(position, key != null && !adapter.selectedKeys.contains(key), true);
                } else if (allowSingleClick) {
                    adapter.editAction.invoke(item);
                }
            });
            itemView.setOnLongClickListener(view -> {
                adapter.setItemChecked(getAdapterPosition(), true, true);
                return true;
            });
        }
    }
}
