// Stand-in for Compose runtime's SnapshotMutableState: a mutable state with an equality policy.
package unnamed;

public interface SnapshotMutableState extends ValueState {
    void setValue(Object value);

    EqualityPolicy getEqualityPolicy();
}
