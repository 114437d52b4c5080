package unnamed;

/**
 * Holds two values.
 */
public final class EventPair {
    /**
     * First value.
     */
    public final NodeChainLink first;

    /**
     * Second value.
     */
    public final ContextHolder second;

    /**
     * Stores both values as given; neither is checked for null.
     */
    public EventPair(NodeChainLink first, ContextHolder second) {
        this.first = first;
        this.second = second;
    }
}
