// Stand-in for a renamed kotlinx coroutines suspend lambda (the producer of a callback flow).
package unnamed;

public final class LoadDataAction {
    public final Object first;
    public final Object second;
    public final Object continuation;
    public final byte kind;

    public LoadDataAction(Object first, Object second, Object continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }
}
