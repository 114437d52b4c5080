// Stand-in for AndroidX fragment's FragmentManager as far as lifecycle callbacks go.
package unnamed;

/**
 * Unlike FragmentManager, host and parent are fixed at construction.
 */
public final class FragmentRegistry {
    public final Host host;
    public final FragmentNode parent;
    public final StateHolder2 lifecycleDispatcher;

    public FragmentRegistry(Host host, FragmentNode parent) {
        this.host = host;
        this.parent = parent;
        this.lifecycleDispatcher = new StateHolder2(this);
    }

    public static final class Host {
        public final HostContext context;

        public Host(HostContext context) {
            this.context = context;
        }
    }
}
