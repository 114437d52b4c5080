// Stand-in for a renamed Kotlin function type that the shared library's composables take as a handler
// (no members used).
package unnamed;

public interface Callback {
}
