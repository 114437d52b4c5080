// Stand-in for a renamed Compose text input internal: the state a text input session runs over (no members used).
package unnamed;

public interface SessionState {
}
