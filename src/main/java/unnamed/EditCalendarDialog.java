package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.fossify.calendar.R;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.commons.dialogs.ColorPickerDialog;

/**
 * Adds a calendar (calendar null) or edits one's title and colour (DialogBindingFactory [4],
 * dialog_calendar); a tap on the colour opens the colour picker. OK refuses an empty title, else
 * stores the calendar (a new one is also shown from then on) and hands it to callback.
 */
public final class EditCalendarDialog {
    public final Activity activity;
    public final CalendarEntity calendar;
    public final Function1 callback;
    public final DialogCalendarBinding binding;
    public int color;

    public EditCalendarDialog(Activity activity, CalendarEntity calendar, Function1 callback) {
        this.activity = activity;
        this.calendar = calendar;
        this.callback = callback;
        this.binding = (DialogCalendarBinding) new DialogBindingFactory(activity, (byte) 4).invoke();
        setColor(calendar == null ? ColorUtils.getPrimaryColor(activity) : calendar.getColor());
        if (calendar != null) {
            binding.typeTitle.setText(calendar.getTitle());
        }
        binding.typeColor.setOnClickListener(view -> new ColorPickerDialog(activity, color, (ok, picked) -> {
            if ((Boolean) ok) {
                setColor((Integer) picked);
            }
            return Unit.INSTANCE;
        }, 0));
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null);
        ActivityHelpersKt.showDialog(activity, binding.root, builder, calendar == null ? R.string.add_new_type : R.string.edit_calendar,
                null, true, dialog -> {
                    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> save((AlertDialog) dialog));
                    return Unit.INSTANCE;
                }, 0);
    }

    public final void setColor(int color) {
        this.color = color;
        binding.typeColor.setImageDrawable(new ColorDrawable(color));
    }

    /** Stores the calendar off the main thread, then closes the dialog; an empty title only shows the message. */
    public final void save(AlertDialog dialog) {
        String title = binding.typeTitle.getText().toString().trim();
        if (title.isEmpty()) {
            CommonUtils.showToastFromResource(activity, R.string.title_empty, Toast.LENGTH_SHORT);
            return;
        }
        Notifier.post(() -> {
            EventSaver helper = ConfigProvider.getEventsHelper(activity);
            CalendarEntity saved = calendar;
            if (saved == null) {
                saved = new CalendarEntity(null, title, color, 0, "", "", 0);
                long id = helper.insertCalendar(saved);
                saved = new CalendarEntity(id, title, color, 0, "", "", 0);
                // A new calendar's events are shown until it is filtered out.
                CalendarConfig config = ConfigProvider.getConfig(activity);
                Set<String> shown = config.getSelectedCalendarIds();
                shown.add(String.valueOf(id));
                config.setSelectedCalendarIds(shown);
            } else {
                saved.setTitle(title);
                saved.setColor(color);
                helper.updateCalendar(saved);
            }
            CalendarEntity result = saved;
            activity.runOnUiThread(() -> {
                dialog.dismiss();
                callback.invoke(result);
            });
            return Unit.INSTANCE;
        });
    }
}
