// Stand-in for AndroidX vectordrawable's VObject (the base of a vector drawable's groups and paths).
package unnamed;

public abstract class VectorElement {
}
