// Stand-in for the renamed Compose lambdas of a toggleable node (kind 0: its pointer input handler); no
// members used.
package unnamed;

public final class SwitchHandler {
    public final Object owner;
    public final byte kind;

    public SwitchHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
