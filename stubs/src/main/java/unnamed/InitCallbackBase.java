// Stand-in for emoji2's EmojiCompat.InitCallback as the editor helpers use it: scheduleRun is its onInitialized.
package unnamed;

public abstract class InitCallbackBase extends InitCallback {
    public abstract void scheduleRun();

    @Override
    public void onInitialized() {
        scheduleRun();
    }
}
