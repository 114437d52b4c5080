// Stand-in for kotlinx coroutines' BufferOverflow, renamed.
package unnamed;

public enum OverflowPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
