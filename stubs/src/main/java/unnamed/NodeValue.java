// Stand-in for the key type of Glide's grouped linked map.
package unnamed;

public interface NodeValue {
}
