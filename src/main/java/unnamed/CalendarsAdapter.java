/*
 * Shows CalendarEntity rows in a selectable RecyclerView adapter whose selection keys are calendar
 * ids cast to int. The contextual menu offers edit, shown only for a single selection, and delete.
 * Both read the selection by scanning calendars against selectedKeys, so results follow list
 * order. deleteSelectedCalendars hands the selected ids to a posted task, while deleteCalendars
 * drops calendar id 1 from the selection, may stop for a lone CalDAV calendar, posts a
 * CalendarUpdateAction, then removes the rows from calendars and from the view.
 */
package unnamed;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.ManageCalendarsActivity;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.commons.views.MyRecyclerView;

public final class CalendarsAdapter extends SelectableAdapter {

    /**
     * Backing list of CalendarEntity items; deleteCalendars removes entries from it in place, so
     * item count and positions change with it.
     */
    public final ArrayList calendars;
    /**
     * May be null; deleteCalendars then only handles the default calendar and posts no update.
     */
    public final ManageCalendarsActivity activity;
    public final boolean selectable;

    public CalendarsAdapter(CalendarActivity calendarActivity, ArrayList arrayList, ManageCalendarsActivity manageCalendarsActivity, MyRecyclerView myRecyclerView, MultiSelectListener multiSelectListener) {
        super(calendarActivity, myRecyclerView, multiSelectListener);
        this.calendars = arrayList;
        this.activity = manageCalendarsActivity;
        this.selectable = true;
        setupListeners();
    }

    @Override
    public final int getItemCount() {
        return this.calendars.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        Object obj = this.calendars.get(i);
        ViewHolder calendarViewHolder = viewHolder;
        CalendarEntity calendarEntity = (CalendarEntity) obj;
        // Each bind builds a listener for this row's entity, and the holder is stored as the row
        // view's tag.
        calendarViewHolder.bind(calendarEntity, true, new ActionListener(this, calendarEntity, (byte) 24));
        calendarViewHolder.itemView.setTag(calendarViewHolder);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FrameLayout frameLayout = (FrameLayout) CalendarItemBinding.bind(this.baseActivity.getLayoutInflater().inflate(R.layout.item_calendar, viewGroup, false)).root;
        return new ViewHolder(this, frameLayout);
    }

    @Override
    public final void onActionItemClicked(int i) {
        // With nothing selected, menu clicks are ignored.
        if (this.selectedKeys.isEmpty()) {
            return;
        }
        if (i == R.id.cab_edit) {
            // Edit takes the first selected calendar in list order, then closes the action mode.
            Object first = ListUtilsKt.firstOf(getSelectedCalendars());
            this.editAction.invoke(first);
            finishActionMode();
            return;
        }
        if (i == R.id.cab_delete) {
            deleteSelectedCalendars();
        }
    }

    @Override
    public final int getActionMenuResId() {
        return R.menu.cab_calendar;
    }

    @Override
    public final boolean canSelectItem(int i) {
        return true;
    }

    @Override
    public final int findPositionById(int i) {
        // Linear search by int-cast id; entries with a null id never match, and -1 means not
        // found. Ids [1, 5, 9] with i = 5 give position 1.
        int i2;
        Iterator it = this.calendars.iterator();
        int i3 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            }
            Long id = ((CalendarEntity) it.next()).getId();
            if (id != null && ((int) id.longValue()) == i) {
                i2 = i3;
                break;
            }
            i3++;
        }
        return i2;
    }

    @Override
    public final Integer getItemSelectionKey(int i) {
        Long id;
        CalendarEntity calendarEntity = (CalendarEntity) ListUtilsKt.getOrNull(i, this.calendars);
        // Null when position i yields no entity or the entity has no id; an id of 7L becomes key
        // 7.
        if (calendarEntity == null || (id = calendarEntity.getId()) == null) {
            return null;
        }
        return Integer.valueOf((int) id.longValue());
    }

    @Override
    public final int getCalendarCount() {
        return this.calendars.size();
    }

    @Override
    public final void onPrepareActionMode(Menu menu) {
        // Edit stays visible only while exactly one key is selected; with two it is hidden.
        menu.findItem(R.id.cab_edit).setVisible(this.selectedKeys.size() == 1);
    }

    public final void deleteSelectedCalendars() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.calendars.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Long id = ((CalendarEntity) next).getId();
            // Same selection test as getSelectedCalendars; the matched entities are then mapped
            // back to their Long ids.
            if (ListUtilsKt.contains(this.selectedKeys, id != null ? Integer.valueOf((int) id.longValue()) : null)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((CalendarEntity) it2.next()).getId());
        }
        EventSaver config = ConfigProvider.getEventsHelper(this.baseActivity);
        DeleteCallback deleteCallback = new DeleteCallback(this, (byte) 0);
        // The ids and a callback bound to this adapter go into a posted task; this method itself
        // leaves calendars and the view unchanged.
        Notifier.post(new DeleteCalendarsTask(config, arrayList2, deleteCallback, (byte) 5));
    }

    public final void deleteCalendars(boolean z) {
        Object obj;
        // Taken before the loop; the loop may remove the default calendar from this copy.
        ArrayList selectedCalendars = getSelectedCalendars();
        Iterator it = this.selectedKeys.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            Iterator it2 = this.calendars.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                Long id = ((CalendarEntity) obj).getId();
                if (id != null && ((int) id.longValue()) == intValue) {
                    break;
                }
            }
            CalendarEntity calendarEntity = (CalendarEntity) obj;
            if (calendarEntity == null) {
                continue;
            }
            Long id2 = calendarEntity.getId();
            // Only an entity with id 1 counts as the default; any other match moves on to the next
            // key.
            if (id2 == null || id2.longValue() != 1) {
                continue;
            }
            // the default calendar cannot be deleted, so it is dropped from the selection
            CommonUtils.showToastFromResource(this.baseActivity, R.string.cannot_delete_default_type, Toast.LENGTH_SHORT);
            selectedCalendars.remove(calendarEntity);
            Long id3 = calendarEntity.getId();
            setItemChecked(findPositionById((int) id3.longValue()), false, true);
            // Stops after the first default calendar found, once its row has been unchecked.
            break;
        }
        ManageCalendarsActivity manageCalendarsActivity = this.activity;
        if (manageCalendarsActivity != null) {
            boolean hasCaldavCalendar = false;
            Iterator it3 = selectedCalendars.iterator();
            while (it3.hasNext()) {
                CalendarEntity calendarEntity2 = (CalendarEntity) it3.next();
                if (calendarEntity2.getCaldavCalendarId() != 0) {
                    hasCaldavCalendar = true;
                    break;
                }
            }
            if (hasCaldavCalendar) {
                CommonUtils.showToastFromResource(manageCalendarsActivity, R.string.unsync_caldav_calendar, Toast.LENGTH_SHORT);
                // If any selected calendar has a nonzero CalDAV id, a toast is shown; with only
                // one calendar selected nothing is deleted, but with two or more, all of them,
                // CalDAV ones included, go on to the update.
                if (selectedCalendars.size() == 1) {
                    return;
                }
            }
            Notifier.post(new CalendarUpdateAction(manageCalendarsActivity, selectedCalendars, z));
            // Taken before removeAll changes calendars. If only the default calendar was selected,
            // an empty list still reaches CalendarUpdateAction.
            ArrayList snapshotSelected = SelectableAdapter.snapshotSelected(this);
            this.calendars.removeAll(selectedCalendars);
            notifyItemsRemoved(snapshotSelected);
        }
    }

    public final ArrayList getSelectedCalendars() {
        // The result keeps the order of calendars, not the order in which items were selected.
        ArrayList arrayList = new ArrayList();
        Iterator it = this.calendars.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Long id = ((CalendarEntity) next).getId();
            if (ListUtilsKt.contains(this.selectedKeys, id != null ? Integer.valueOf((int) id.longValue()) : null)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
