// Stand-in for a renamed Compose internal: the scope a ValueProvider computes its value in.
package unnamed;

public interface ProviderScope {
}
