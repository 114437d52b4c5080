/*
 * Composable slot lambda that wraps a text field's inner content in a decoration box, using the
 * field state, colors, shape, enabled flag and interaction source captured at construction.
 * Compose calls invoke with the inner content, the composer and change flags, and those flags
 * decide whether the box is drawn again or the group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotContent implements Function3 {
    public final TextFieldState value;
    public final boolean enabled;
    public final InteractionSource interaction;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final FieldColors colors;
    public final ComposeShape shape;

    public ComposableSlotContent(TextFieldState value, boolean enabled, InteractionSource interaction, Function2 leadingContent,
            Function2 trailingContent, FieldColors colors, ComposeShape shape) {
        this.value = value;
        this.enabled = enabled;
        this.interaction = interaction;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 innerContent = (Function2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the caller has not said whether innerContent changed, the composer compares it
        // itself: 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(innerContent) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            DecorationDefaults defaults = DecorationDefaults.INSTANCE;
            String text = this.value.text.text;
            ComposeShape shape = this.shape;
            boolean enabled = this.enabled;
            InteractionSource interaction = this.interaction;
            FieldColors colors = this.colors;
            Payload container = ComposableLambdas.rememberLambda(1409265477, new ContainerContent(enabled, interaction, colors, shape), composer);
            // Shifting by 3 and masking with 112 moves innerContent's change bits to its argument
            // slot in decorationBox; a flag of 4 becomes 32.
            defaults.decorationBox(text, innerContent, enabled, interaction, this.leadingContent, this.trailingContent, colors, null, container, composer, (intValue << 3) & 112);
        } else {
            // Nothing relevant changed, so the earlier output of this group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
