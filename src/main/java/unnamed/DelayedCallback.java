package unnamed;

/**
 * Keeps all arguments and passes them unchanged to scope.save each time a() runs.
 */
public final class DelayedCallback implements b01 {
    public final m01 callback;
    public final long endTime;
    public final String key;
    public final long interval;
    public final boolean repeat;
    public final EventSaver scope;
    public final long startTime;

    public DelayedCallback(EventSaver eventSaver, long startTime, long endTime, long interval, boolean repeat, String key, m01 callback) {
        this.scope = eventSaver;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        this.repeat = repeat;
        this.key = key;
        this.callback = callback;
    }

    @Override // unnamed.b01
    public final Object a() {
        this.scope.save(this.startTime, this.endTime, this.interval, this.repeat, this.key, this.callback);
        return td3.a;
    }
}
