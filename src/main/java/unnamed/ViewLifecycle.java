/*
 * Callbacks for the start, stop and destroy steps of a lifecycle.
 */
package unnamed;

public interface ViewLifecycle {
    public void onStart();

    public void onStop();

    public void onDestroy();
}
