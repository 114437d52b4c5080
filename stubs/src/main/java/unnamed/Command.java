// Stand-in for kotlinx.coroutines' SharingCommand.
package unnamed;

public enum Command {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
