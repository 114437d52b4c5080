// Stand-in for a renamed Compose Material parameter type of ConfigContent.update (the button's border).
package unnamed;

public interface ScopeCallback {
}
