// Stand-in for the renamed Compose UI holder of a node's context (the second half of an EventPair).
package unnamed;

public class ContextHolder {
}
