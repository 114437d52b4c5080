// Stand-in for Glide's executor thread factory: whether its threads block network calls.
package unnamed;

public class ExecutorThreadFactory {
    public final boolean preventNetworkOperations;

    public ExecutorThreadFactory(boolean preventNetworkOperations) {
        this.preventNetworkOperations = preventNetworkOperations;
    }
}
