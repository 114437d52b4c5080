// Stand-in for a renamed Compose internal: a handler bound to a control pair.
package unnamed;

public final class ControlPairBinding {
    public final Handler2 handler;
    public final ControlPair pair;

    public ControlPairBinding(Handler2 handler, ControlPair pair) {
        this.handler = handler;
        this.pair = pair;
    }
}
