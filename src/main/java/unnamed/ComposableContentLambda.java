/*
 * Composable body with two modes, chosen by kind. Kind 0 provides a null local value and renders a
 * remembered copy of itself with kind 1. That copy carries all the captured fields into the second
 * branch. The second branch remembers a click wrapper around content and calls the material3
 * component with the enabled, selected, focused, shape and colors values. When the composer
 * declines to execute, either branch calls skipToGroupEnd instead. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final byte kind;
    public final ResultFunction content;
    public final boolean enabled;
    public final boolean isFocused;
    public final boolean isSelected;
    public final SwitchColorScheme shape;
    public final InteractionTracker colors;

    public ComposableContentLambda(boolean enabled, ResultFunction content, boolean isSelected, boolean isFocused, SwitchColorScheme shape, InteractionTracker colors, byte b) {
        this.kind = b;
        this.enabled = enabled;
        this.content = content;
        this.isSelected = isSelected;
        this.isFocused = isFocused;
        this.shape = shape;
        this.colors = colors;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changed2;
        // kind is fixed per instance. 0 selects the provider wrapper, and any other value selects
        // the component call.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Payload payload = null;
        switch (i) {
            case 0:
                composer = (Composer) obj;
                changed2 = ((Integer) obj2).intValue();
                // shouldExecute gets the lowest bit of changed2 and whether its low two bits
                // differ from 2. For example, changed2 = 2 passes 0 and false.
                if (composer.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // The key and the trailing 56 are passed through unchanged. The nested
                    // instance is built with kind 1 so that it runs the default branch.
                    CoroutineHelpersKt.provide(LocalProviders.INSTANCE.provides(null), ComposableLambdas.rememberLambda(-1693634997, new ComposableContentLambda(this.enabled, this.content, this.isSelected, this.isFocused, this.shape, this.colors, (byte) 1), composer), composer, 56);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                composer = (Composer) obj;
                changed2 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(1 & changed2, (changed2 & 3) != 2)) {
                    ResultFunction resultFunction = this.content;
                    boolean contentChanged = composer.changed(resultFunction);
                    Object remembered = composer.rememberedValue();
                    // A new DispatchLambda is built only when content changed or nothing is stored
                    // yet. Otherwise the remembered wrapper is reused across recompositions.
                    if (contentChanged || remembered == ComposerKeys.EMPTY) {
                        remembered = new DispatchLambda(resultFunction, (byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    ResultFunction onClick = (ResultFunction) remembered;
                    // The thumb argument is SwitchThumbs.DEFAULT only when isSelected and enabled
                    // are both true. Otherwise it is payload, which is null.
                    androidx.compose.material3.a.a(this.enabled, onClick, null, this.isSelected && this.enabled ? SwitchThumbs.DEFAULT : payload, this.isFocused, this.shape, this.colors, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
