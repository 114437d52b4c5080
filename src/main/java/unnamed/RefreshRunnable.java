package unnamed;

/**
 * Reloads the events of a week page and of its neighbours (kind 8).
 */
public final class RefreshRunnable implements Runnable {
    public final CalendarFragment fragment;
    public final byte kind;

    public RefreshRunnable(CalendarFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.holder != null) {
            fragment.holder.refreshEvents();
        } else {
            fragment.updateWeek();
        }
    }
}
