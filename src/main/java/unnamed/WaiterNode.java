package unnamed;

public final class WaiterNode {
    /**
     * The shared sentinel uses the marker constructor, so it records no thread.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread owner;
    public volatile WaiterNode next;

    public WaiterNode() {
        AbstractFuture.helper.setThread
(this, Thread.currentThread());
    }

    // Builds a node without recording the current thread.
    public WaiterNode(int marker) {
    }
}
