package unnamed;

import java.util.Set;

import kotlin.Unit;

import org.fossify.calendar.activities.MainActivity;

/**
 * Results handed back to the main screen, picked by kind: 3 a view type chosen in the change view
 * dialog, 5 the calendar ids chosen in the filter dialog, 4 and 6 whether the contacts permission
 * is granted for adding the contacts' birthdays and anniversaries, 12 a tapped search result.
 */
public final class ActivityCallback implements ResultFunction {
    public final byte kind;
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 3:
                // The chosen view is stored first, so the rebuilt pager opens in it.
                ConfigProvider.getConfig(mainActivity).setStoredView(((Integer) obj).intValue());
                mainActivity.updateViewPager();
                return Unit.INSTANCE;
            case 12:
                // A tapped search result opens its event.
                if (obj instanceof org.fossify.calendar.models.ListEvent) {
                    ConfigProvider.openEvent(mainActivity, (org.fossify.calendar.models.ListEvent) obj);
                }
                return Unit.INSTANCE;
            case 5:
                ConfigProvider.getConfig(mainActivity).setSelectedCalendarIds((Set<String>) obj);
                mainActivity.updateQuickFilter();
                refreshEvents(mainActivity);
                return Unit.INSTANCE;
            case 4:
            case 6:
                mainActivity.addContactEvents(this.kind == 4, (Boolean) obj);
                return Unit.INSTANCE;
            default:
                refreshEvents(mainActivity);
                return Unit.INSTANCE;
        }
    }

    private static void refreshEvents(MainActivity mainActivity) {
        HolderFragment currentFragment = mainActivity.getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.refreshEvents();
        }
    }
}
