// Stand-in for Compose UI's DelegatableNode (a modifier node interface; no members used).
package unnamed;

public interface NodeBehavior {
}
