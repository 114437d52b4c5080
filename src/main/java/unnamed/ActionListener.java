package unnamed;

import kotlin.Unit;

import org.fossify.calendar.activities.SettingsActivity;

/**
 * Callbacks picked by kind, first and second holding what they captured. 24: a row of the manage
 * calendars list is shown. 25: the settings
 * screen's snooze time, in minutes, is stored and shown.
 */
public final class ActionListener implements ResultFunction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActionListener(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 25: {
                SettingsActivity activity = (SettingsActivity) this.first;
                SettingsLayoutBinding binding = (SettingsLayoutBinding) this.second;
                int minutes = (Integer) value;
                PrefsWriter.putInt(ConfigProvider.getConfig(activity).prefs, "snooze_delay", minutes);
                binding.text13.setText(activity.getSnoozeTimeText());
                return Unit.INSTANCE;
            }
            case 24: {
                // A row of the manage calendars list: its colour, title and whether it is selected.
                CalendarsAdapter adapter = (CalendarsAdapter) this.first;
                org.fossify.calendar.models.CalendarEntity calendar = (org.fossify.calendar.models.CalendarEntity) this.second;
                CalendarItemBinding binding = CalendarItemBinding.bind((android.view.View) value);
                Long id = calendar.getId();
                boolean selected = id != null && adapter.selectedKeys.contains((int) id.longValue());
                binding.root.setSelected(selected);
                binding.root.setBackgroundColor(selected ? Animations.adjustAlpha(0.3f, ColorUtils.getPrimaryColor(adapter.baseActivity)) : 0);
                binding.calendarTitle.setText(calendar.getDisplayTitle());
                binding.calendarColor.setImageDrawable(new android.graphics.drawable.ColorDrawable(calendar.getColor()));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No callback of kind " + this.kind);
        }
    }
}
