// Stand-in for a renamed Compose parameter of the shared library's action composable (no members used).
package unnamed;

public interface ItemConfig {
}
