// Stand-in for a renamed Compose parameter of the shared library's composables (no members used).
package unnamed;

public interface Owner {
}
