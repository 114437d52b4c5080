// Stand-in for Compose runtime's snapshot error helpers.
package unnamed;

public final class SnapshotErrors {
    public static void unsupported() {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }
}
