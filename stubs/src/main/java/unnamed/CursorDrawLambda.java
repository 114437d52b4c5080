// Stand-in for Compose foundation's text cursor draw block (the drawWithContent block of Modifier.cursor).
package unnamed;

import kotlin.Unit;

public final class CursorDrawLambda implements ResultFunction {
    public final MotionState cursorState;
    public final OffsetMapping offsetMapping;
    public final TextFieldState value;
    public final TextFieldController state;
    public final ComposeColor cursorBrush;

    public CursorDrawLambda(MotionState cursorState, OffsetMapping offsetMapping, TextFieldState value,
            TextFieldController state, ComposeColor cursorBrush) {
        this.cursorState = cursorState;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.state = state;
        this.cursorBrush = cursorBrush;
    }

    /** Draws the content; the stand-in text field keeps no text layout to place a cursor line in. */
    @Override
    public Object invoke(Object scope) {
        ((ContentDrawer) scope).drawContent();
        return Unit.INSTANCE;
    }
}
