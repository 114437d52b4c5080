package unnamed;

/**
 * Whether a sync of the device's calendars is running, so that a second one does not start meanwhile.
 */
public final class SyncState {
    public static volatile boolean isSyncing;

    private SyncState() {
    }
}
