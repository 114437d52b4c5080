// Stand-in for a renamed Compose text input internal: the action a session runs (no members used).
package unnamed;

public interface SessionAction {
}
