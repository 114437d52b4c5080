// Stand-in for Compose foundation's Arrangement.spacedBy: the space in dp between a list's items.
package unnamed;

public final class SpacedArrangement {
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }
}
