// Stand-in for a Compose recompose-scope owner: invalidations and the composition's start and results.
package unnamed;

public interface CallbackRegistry {
    ScheduleResult handleCallback(ScheduleKey key, Object value);

    void onStart();

    void onResult(Object obj);
}
