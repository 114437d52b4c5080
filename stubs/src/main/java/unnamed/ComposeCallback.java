// Stand-in for the renamed Compose lambda handed to change-list operations (kind-tagged in the first commit).
package unnamed;

public final class ComposeCallback {
    public final byte kind;

    public ComposeCallback(byte kind) {
        this.kind = kind;
    }
}
