// Stand-in for a renamed Compose runtime internal (the recomposer's state).
package unnamed;

public enum RecomposerState {
    ShutDown,
    Idle
}
