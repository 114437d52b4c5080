/*
 * Sets the slot writer's aux value to the object in slot 0 of the scope; the applier, callback and
 * context are not used.
 */
package unnamed;

public final class MovableContentRemoveOp extends OffsetSpec {
	public static final MovableContentRemoveOp INSTANCE = new MovableContentRemoveOp(0, 1, 1);

	public MovableContentRemoveOp(int size, int stride, int items) {
		super(size, stride, items);
	}

	@Override
	public final void applyTo(ComposerScope scope, Applier applier, SlotWriter writer, ComposeCallback callback, ComposeContext context) {
		Object anchor = scope.getObject(0);
		writer.updateAux(anchor);
	}
}
