/*
 * Moves a movable content's stored groups into the composition at the writer's position, then
 * restores that position and rebases the moved anchors.
 */
package unnamed;

import java.util.List;

public final class MovableContentInsertOp extends OffsetSpec {
	/**
	 * Single shared instance; applyTo keeps no state of its own.
	 */
	public static final MovableContentInsertOp INSTANCE = new MovableContentInsertOp(0, 4, 1);

	public MovableContentInsertOp(int size, int stride, int items) {
		super(size, stride, items);
	}

	@Override
	public final void applyTo(ComposerScope scope, Applier applier, SlotWriter writer, ComposeCallback callback, ComposeContext context) {
		ScopeMatcher stateKey = (ScopeMatcher)scope.getObject(2);
		ScopeMatcher anchorHolder = (ScopeMatcher)scope.getObject(3);
		CompositionHolder holder = (CompositionHolder)scope.getObject(1);
		MovableState state = (MovableState)scope.getObject(0);
		// When slot 0 holds no state, the state is looked up by the key in slot 2; if that also
		// fails, an illegal-state error ends the operation.
		if (state == null) {
			state = holder.resolveState(stateKey);
			if (state == null) {
				CoroutineStateError.illegalState("Could not resolve state for movable content");
				CoroutineSuspendUtils.throwNothing();
				return;
			}
		}
		GroupTable table = state.table;
		// Requires that the writer is not inserting and that the group after the current one has
		// size 1.
		if (writer.insertCount > 0 || writer.groupSize(writer.currentGroup + 1) != 1) {
			CoroutineStateError.illegalState("Check failed");
		}

		// The move advances the writer, so its position is saved here and restored after the
		// insert closes.
		int savedGroup = writer.currentGroup;
		int savedSlot = writer.currentSlot;
		int savedSlotEnd = writer.currentSlotEnd;
		writer.advanceBy(1);
		writer.startGroup();
		writer.beginInsert();
		SlotWriter tableWriter = table.openWriter();


		List anchors;
		try {
			anchors = SizeKt.moveGroups(tableWriter, 2, writer, false, true, true);
		} catch (Throwable e) {
			// On failure the table writer is closed with false before the error propagates.
			tableWriter.close(false);
			throw e;
		}

		tableWriter.close(true);
		writer.endInsert();
		writer.endGroup();
		// restore the position saved before the move
		writer.currentGroup = savedGroup;
		writer.currentSlot = savedSlot;
		writer.currentSlotEnd = savedSlotEnd;
		// Anchors taken from the table are rebased against the reference held in slot 3.
		CoroutineHelpersKt.fixAnchors(writer, anchors, anchorHolder.reference);
	}
}
