/*
 * Base for operations that carry an x and y offset. The three-argument constructor reads a default
 * mask: bit 1 zeroes the first value and bit 2 zeroes the second, so (5, 7, 3) gives (0, 0). By
 * default, applyTo writes the scope's first object to the slot writer and createAction returns
 * null. toString gives the Kotlin simple class name, or an empty string when none exists.
 */
package unnamed;

public abstract class OffsetSpec {
    public final int offsetX;
    public final int offsetY;

    public OffsetSpec(int i, int i2, int i3) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    public void applyTo(ComposerScope composerScope, Applier applier, SlotWriter slotWriter, ComposeCallback callback, ComposeContext context) {
        slotWriter.write(composerScope.getObject(0));
    }

    public LocationHolder createAction(ComposerScope composerScope) {
        return null;
    }

    public OffsetSpec(int i, int i2) {
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override
    public final String toString() {
        String str = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        return str == null ? "" : str;
    }
}
