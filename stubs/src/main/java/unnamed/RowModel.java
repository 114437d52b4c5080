// Stand-in for a renamed Compose parameter of the shared library's row composable (no members used).
package unnamed;

public interface RowModel {
}
