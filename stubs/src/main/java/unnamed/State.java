// Stand-in for a renamed Compose state parameter of the shared library's composables (no members used).
package unnamed;

public interface State {
}
