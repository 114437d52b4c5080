package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dialog that filters the shown events by calendar (DialogBindingFactory [15]): the calendars
 * (event_types) are read off the main thread and listed with a checkbox each, the ones in
 * selectedIds checked (MultiLambda [7]); OK hands the checked ids (as strings) to callback (a
 * ResultFunction or a Function1) when they differ from selectedIds.
 */
public final class ItemTimeZoneBinding {
    public final Activity activity;
    public final Set selectedIds;
    public final kotlin.Function callback;
    public final LazyValue bindingLazy;
    public AlertDialog dialog;

    public ItemTimeZoneBinding(Activity activity, Set selectedIds, kotlin.Function callback) {
        this.activity = activity;
        this.selectedIds = selectedIds;
        this.callback = callback;
        this.bindingLazy = new LazyValue(LazyThreadSafetyMode.NONE, new DialogBindingFactory(activity, (byte) 15));
        MultiLambda showCalendars = new MultiLambda(this, selectedIds, (byte) 7);
        Notifier.post(() -> {
            ArrayList calendars = ConfigProvider.getEventsDao(activity).getCalendars();
            activity.runOnUiThread(() -> showCalendars.invoke(calendars));
            return Unit.INSTANCE;
        });
    }

    /** OK: the checked calendars' ids go to callback if the choice changed; the dialog closes. */
    public final void confirmCalendars() {
        HashSet chosen = ((FilterCalendarsAdapter) ((DialogFilterCalendarsBinding) bindingLazy.getValue()).calendarsList.getAdapter()).getSelectedIds();
        if (!chosen.equals(new HashSet(selectedIds))) {
            if (callback instanceof ResultFunction) {
                ((ResultFunction) callback).invoke(chosen);
            } else {
                ((Function1) callback).invoke(chosen);
            }
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
