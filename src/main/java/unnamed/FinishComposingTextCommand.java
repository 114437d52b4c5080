/*
 * Edit command that ends the current composition on an edit buffer; every instance is equal to
 * every other.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * A command that ends the current composition.
 */
public final class FinishComposingTextCommand implements EditOperation {
	@Override
	public final void applyTo(EditBuffer buffer) {
		// Only the composition ends change; text and selection stay as they are.
		buffer.compositionStart = -1;
		buffer.compositionEnd = -1;
	}

	@Override
	public final boolean equals(Object other) {
		return (other instanceof FinishComposingTextCommand);
	}

	@Override
	public final int hashCode() {
		// Hashes the class, consistent with equals treating all instances alike.
		return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
	}

	@Override
	public final String toString() {
		return "FinishComposingTextCommand()";
	}
}
