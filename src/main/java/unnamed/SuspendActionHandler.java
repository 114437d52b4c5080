package unnamed;

public interface SuspendActionHandler extends NodeBehavior {
    /**
     * A single operation taking a key, settings and a continuation frame; the result is returned
     * as an untyped Object.
     */
    Object processSuspend(RequestKey key, Settings2 settings2, ContinuationFrame continuation);
}
