// Stand-in for a renamed Compose text input internal: a text input session (no members used).
package unnamed;

public interface Session {
}
