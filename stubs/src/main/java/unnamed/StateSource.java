// Stand-in for a renamed Compose runtime internal (the state a lifecycle observer feeds).
package unnamed;

public interface StateSource {
}
