// Stand-in for Glide's FactoryPools.Poolable: a pooled object with a recycled-state checker.
package unnamed;

public interface PoolableObject {
    StateChecker getLock();
}
