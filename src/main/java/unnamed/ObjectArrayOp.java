package unnamed;

public final class ObjectArrayOp extends OffsetSpec {
    /**
     * One shared instance; the operation keeps no state of its own.
     */
    public static final ObjectArrayOp FLATTEN_OBJECT_ARRAY = new ObjectArrayOp(0, 1, 1);

    /**
     * Slot 0 must hold an Object[]. Any other value fails the cast, and null throws
     * NullPointerException. An empty array moves nothing.
     */
    @Override
    public final void applyTo(ComposerScope composerScope, Applier applier, SlotWriter slotWriter, ComposeCallback composeCallback, ComposeContext composeContext) {
        // Hands every node stored in the first object slot to the applier, in order.
        for (Object obj : (Object[]) composerScope.getObject(0)) {
            applier.moveDown(obj);
        }
    }

    public ObjectArrayOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
