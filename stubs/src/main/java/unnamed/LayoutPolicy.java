// Stand-in for Compose's measure policy.
package unnamed;

public interface LayoutPolicy {
}
