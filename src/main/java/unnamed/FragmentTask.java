package unnamed;

/**
 * Kind 14: the event list was moved to today, so it counts as not scrolled away again.
 */
public final class FragmentTask implements Runnable {
    public final EventListFragment fragment;
    public final byte kind;

    public FragmentTask(EventListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.showPastEvents = false;
    }
}
