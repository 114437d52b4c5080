// Stand-in for a renamed Compose internal: the result of a disposable effect; kind names the effect.
package unnamed;

public final class DisposeHandle {
    public final byte kind;

    public DisposeHandle(byte kind) {
        this.kind = kind;
    }

    /** The effects that return this hold nothing to release. */
    public void dispose() {
    }
}
