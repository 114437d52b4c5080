// Stand-in for a renamed Compose runtime/UI internal (a node's info).
package unnamed;

/** Information about a node. */
public class NodeInfo {
}
