// Stand-in for the renamed Kotlin singleton base of EmptyHolder.
package unnamed;

public abstract class HolderBase {
}
