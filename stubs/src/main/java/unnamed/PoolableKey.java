// Stand-in for Glide's poolable key, which goes back to its pool through offer().
package unnamed;

public interface PoolableKey extends NodeValue {
    void offer();
}
