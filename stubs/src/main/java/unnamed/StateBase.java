// Stand-in for a renamed Compose internal: the base of small state objects (ResettableBase, BooleanState).
package unnamed;

public abstract class StateBase {
}
