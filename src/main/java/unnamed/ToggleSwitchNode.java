package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Clickable switch node whose click action is built from the change callback and the initial
 * checked value. Semantics publish the current checked field as On or Off under the toggle-state
 * key. The fields stay mutable, so semantics reflect later changes to checked.
 */
public final class ToggleSwitchNode extends ClickableNodeBase {

    public final SwitchHandler listener;
    public boolean checked;
    public Function1 onChanged;

    public ToggleSwitchNode(boolean checked, InteractionTracker interactionSource, boolean enabled, SemanticRole style, Function1 onChanged) {
        super(interactionSource, null, enabled, null, style, new ToggleClickAction(onChanged, checked));
        this.checked = checked;
        this.onChanged = onChanged;
        this.listener = new SwitchHandler(this, (byte) 0);
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Reads the field at call time rather than the constructor value.
        ToggleValue value = this.checked ? ToggleValue.On : ToggleValue.Off;
        PropertyRef[] properties = SemanticsProps.PROPERTIES;
        AutofillKey key = SemanticsKeys.TOGGLE_STATE;
        PropertyRef property = SemanticsProps.PROPERTIES[24];
        receiver.set(key, value);
    }
}
