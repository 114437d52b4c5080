// Stand-in for a Compose state key.
package unnamed;

public class StateKey {
}
