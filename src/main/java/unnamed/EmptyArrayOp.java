/*
 * Shared op that, when applied, only moves the applier up one level; its constructor arguments go
 * to OffsetSpec unchanged.
 */
package unnamed;

public final class EmptyArrayOp extends OffsetSpec {
    public static final EmptyArrayOp EMPTY_OP = new EmptyArrayOp(0, 0, 3);

    @Override
    public final void applyTo(ComposerScope composerScope, Applier applier, SlotWriter slotWriter, ComposeCallback composeCallback, ComposeContext composeContext) {
        applier.moveUp();
    }

    public EmptyArrayOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
