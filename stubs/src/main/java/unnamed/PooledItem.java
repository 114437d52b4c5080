// Stand-in for a pooled cache entry: key and value cleared before pooling.
package unnamed;

public class PooledItem {
    public Object key;
    public Object value;
}
