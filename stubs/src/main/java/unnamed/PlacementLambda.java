// Stand-in for Compose UI's placement lambdas of layout modifiers (kind 9: a graphics-layer modifier places its
// child at the origin; the stand-in draws no layers).
package unnamed;

public final class PlacementLambda implements ResultFunction {
    public final Placeable placeable;
    public final Object owner;
    public final byte kind;

    public PlacementLambda(Placeable placeable, Object owner, byte kind) {
        this.placeable = placeable;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            default:
                PlacementScope.place((PlacementScope) scope, placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
