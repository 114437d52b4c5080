// Stand-in for a renamed Compose UI internal (a draw callback picked by kind).
package unnamed;

public final class DrawLambda {
    public final Object target;
    public final byte kind;

    public DrawLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
