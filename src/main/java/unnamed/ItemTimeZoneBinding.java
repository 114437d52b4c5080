package unnamed;

import android.app.Activity;
import android.database.Cursor;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.fossify.calendar.R;

/**
 * The dialog that filters the shown events by calendar: lists the calendars (event_types) with the
 * ones in selectedIds checked, and on OK hands the checked ids (as strings) to callback (a
 * ResultFunction or a Function1).
 */
public final class ItemTimeZoneBinding {
    public final Activity activity;
    public final Set selectedIds;
    public final kotlin.Function callback;

    public ItemTimeZoneBinding(Activity activity, Set selectedIds, kotlin.Function callback) {
        this.activity = activity;
        this.selectedIds = selectedIds;
        this.callback = callback;
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        try (Cursor cursor = EventsDatabase.getInstance(activity).getReadableDatabase().rawQuery(
                "SELECT id, title FROM event_types ORDER BY title COLLATE NOCASE", null)) {
            while (cursor.moveToNext()) {
                ids.add(String.valueOf(cursor.getLong(0)));
                titles.add(cursor.getString(1));
            }
        }
        boolean[] checked = new boolean[ids.size()];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = selectedIds.contains(ids.get(i));
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.filter_events_by_type)
                .setMultiChoiceItems(titles.toArray(new String[0]), checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    HashSet<String> chosen = new HashSet<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            chosen.add(ids.get(i));
                        }
                    }
                    if (callback instanceof ResultFunction) {
                        ((ResultFunction) callback).invoke(chosen);
                    } else {
                        ((Function1) callback).invoke(chosen);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
