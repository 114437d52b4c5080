package unnamed;

import android.view.View;

import org.fossify.calendar.activities.MainActivity;

/**
 * Kind 10: the month label of a month-and-day page opens the shown view's month picker; kind 18:
 * the task editor's all-day row toggles its switch.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            ((DialogImportEventsBinding) target).importEventsCheckbox.toggle();
            return;
        }
        if (kind == 18) {
            ((TaskBinding) target).taskAllDay.toggle();
            return;
        }
        MainActivity activity = (MainActivity) ((MonthDayFragment) target).getActivity();
        if (activity != null && activity.currentFragment != null) {
            activity.currentFragment.showGoToDateDialog();
        }
    }
}
