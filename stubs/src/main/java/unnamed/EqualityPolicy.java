// Stand-in for Compose runtime's SnapshotMutationPolicy: when two values count as the same.
package unnamed;

public interface EqualityPolicy {
    boolean equivalent(Object first, Object second);
}
