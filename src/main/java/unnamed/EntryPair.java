/*
 * Immutable pairing of a ComponentGroup with a RectArea, exposed as first and second.
 */
package unnamed;

public final class EntryPair {

    public final ComponentGroup first;
    public final RectArea second;

    public EntryPair(
            ComponentGroup componentGroup,
            RectArea rect
    ) {
        this.first = componentGroup;
        this.second = rect;
    }
}
