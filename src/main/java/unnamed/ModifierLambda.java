/*
 * Composable modifier factory that opens one group and decides whether to attach a draw modifier.
 * It keeps the motion-enabled local in a remembered MotionState. Only when the enabled-state local
 * is true, the controller has focus, the selection is collapsed and the color is not 16 does it
 * remember an effect, a drawer and a draw lambda, and return a draw modifier built from that
 * lambda. Otherwise it returns the empty modifier.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModifierLambda extends Lambda implements Function3 {
    public final ComposeColor contentColor;
    public final TextFieldController interactionState;
    public final TextFieldState backgroundShape;
    public final OffsetMapping painter;

    public ModifierLambda(ComposeColor contentColor, TextFieldController interactionState, TextFieldState backgroundShape, OffsetMapping painter) {
        // Arity 3 matches the modifier, composer and changed-flags parameters of invoke.
        super(3);
        this.contentColor = contentColor;
        this.interactionState = interactionState;
        this.backgroundShape = backgroundShape;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changedFlags) {
        Scope scope = (Scope) modifier;
        Composer composer2 = (Composer) composer;
        ((Number) changedFlags).intValue();
        composer2.startReplaceableGroup(-84507373);
        boolean motionEnabled = (Boolean) composer2.consume(CompositionLocals.localMotionEnabled);
        boolean enabledChanged = composer2.changed(motionEnabled);
        Object stateSlot = composer2.rememberedValue();
        // The state is rebuilt whenever the motion-enabled value changes, so it never holds an
        // outdated flag.
        if (enabledChanged || stateSlot == ComposerKeys.EMPTY) {
            stateSlot = new MotionState(motionEnabled);
            composer2.updateRememberedValue(stateSlot);
        }
        MotionState motionState = (MotionState) stateSlot;
        ComposeColor color = this.contentColor;
        // A packed color of 16 counts as no color and keeps the drawing branch off; any other
        // value enables it.
        boolean hasColor = color.value != 16L;
        Scope result;
        Boolean stateEnabled = (Boolean) ((StateWrapper) composer2.consume(CompositionLocals.localEnabledState)).state.getValue();
        if (stateEnabled && this.interactionState.getHasFocus() && TextRangeValue.collapsed(this.backgroundShape.selection) && hasColor) {
            // Each branch uses its own group key, so the composer's slots stay aligned when the
            // condition flips.
            composer2.startReplaceableGroup(808460990);
            TextFieldState shape = this.backgroundShape;
            AnnotatedText text = shape.text;
            long packed = shape.selection;
            TextRangeValue range = new TextRangeValue(packed);
            boolean motionChanged = composer2.changed(motionState);
            Object effectSlot = composer2.rememberedValue();
            if (motionChanged || effectSlot == ComposerKeys.EMPTY) {
                effectSlot = new MotionLambda(motionState, null, (byte) 9);
                composer2.updateRememberedValue(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            CoroutineContext reference = composer2.reference;
            // The drawer is rebuilt only when the text or selection instance changes; its effect
            // comes from the slot keyed on motionState.
            boolean inputsChanged = composer2.changedInstance(text) | composer2.changedInstance(range);
            Object drawerSlot = composer2.rememberedValue();
            if (inputsChanged || drawerSlot == ComposerKeys.EMPTY) {
                drawerSlot = new MotionDrawer(reference, effect);
                composer2.updateRememberedValue(drawerSlot);
            }
            MotionDrawer drawer = (MotionDrawer) drawerSlot;
            boolean stateChanged = composer2.changed(motionState);
            OffsetMapping painter = this.painter;
            TextFieldController interaction = this.interactionState;
            // The non-short-circuit | makes every changed call run, so each input's slot is
            // recorded even after an earlier input has already changed.
            boolean anyChanged = stateChanged | composer2.changed(painter) | composer2.changedInstance(shape) | composer2.changed(interaction) | composer2.changedInstance(color);
            Object drawSlot = composer2.rememberedValue();
            if (anyChanged || drawSlot == ComposerKeys.EMPTY) {
                CursorDrawLambda drawLambda = new CursorDrawLambda(motionState, painter, this.backgroundShape, interaction, color);
                composer2.updateRememberedValue(drawLambda);
                drawSlot = drawLambda;
            }
            // The draw modifier is chained onto the incoming scope, so the caller's modifiers are
            // kept.
            result = androidx.compose.ui.draw.a.c(scope, (ResultFunction) drawSlot);
            composer2.endGroup(false);
        } else {
            composer2.startReplaceableGroup(810474750);
            composer2.endGroup(false);
            result = EmptyModifier.INSTANCE;
        }
        // This closes the outer group opened at the start; both branches must reach it to keep the
        // groups balanced.
        composer2.endGroup(false);
        return result;
    }
}
