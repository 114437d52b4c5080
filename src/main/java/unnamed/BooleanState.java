/*
 * Immutable StateBase subtype that carries a single boolean value.
 */
package unnamed;

public final class BooleanState extends StateBase {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }
}
