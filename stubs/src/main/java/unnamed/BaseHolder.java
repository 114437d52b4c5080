// Stand-in for the renamed base of ExpandableBase and the static helpers callers reach through it.
package unnamed;

public abstract class BaseHolder {
}
