/*
 * Holds one process-wide focus flag in a static Boolean; getCanFocus throws IllegalStateException
 * until setCanFocus has stored a value, so a write must come first.
 */
package unnamed;

public final class FocusState implements FocusFlag {
    public static Boolean canFocus;
    public static final FocusState INSTANCE = new FocusState();

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw new IllegalStateException("canFocus is read before it is written");
    }

    @Override
    public final void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
