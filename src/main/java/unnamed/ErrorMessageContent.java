/*
 * Composable content that wraps a field layout in the caller's modifier, colors, border and slot
 * content. Invoke runs only when the composer says it should. When slot content is present, it
 * adds a remembered semantics node with extra spacing, joins that to the caller's modifier and
 * sizes the result with 280 and 56. It then hands everything, with a remembered inner content
 * lambda, to the shared layout routine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

import org.fossify.calendar.R;

public final class ErrorMessageContent implements Function2 {
    public final ContentColors colors;
    public final Elevation elevation;
    public final Scope modifier;
    public final Function2 slotContent;
    public final BorderSpec border;
    public final int maxLines;
    public final boolean optionFlag;
    public final TextFieldState shape;
    public final InteractionSource state;
    public final Function2 title;
    public final FieldColors textColor;
    public final boolean clickEnabled;
    public final ComposeShape interactionSource;
    public final ResultFunction action;

    public ErrorMessageContent(Scope modifier, Function2 slotContent, FieldColors textColor, TextFieldState shape, ResultFunction action, boolean clickEnabled, ContentColors colors, Elevation elevation, BorderSpec border, int maxLines, int flag, InteractionSource state, Function2 title, ComposeShape interactionSource) {
        this.modifier = modifier;
        this.slotContent = slotContent;
        this.textColor = textColor;
        this.shape = shape;
        this.action = action;
        this.clickEnabled = clickEnabled;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.maxLines = maxLines;
        // The int flag becomes a boolean here and is turned back into 0 or 1 when the layout
        // routine is called.
        this.optionFlag = flag != 0;
        this.title = title;
        this.state = state;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Scope m;
        Composer composer2 = (Composer) composer;
        int flag = ((Number) changedFlags).intValue();
        // Low-bit check: if the two low bits of the flags equal 2, the second argument is false
        // and the composer may skip; any other value, such as 0 or 3, forces the body to run.
        if (composer2.shouldExecute(flag & 1, (flag & 3) != 2)) {
            if (this.slotContent != null) {
                // The two branches use different group keys, so the composer's slots stay aligned
                // when slotContent switches between null and non-null.
                composer2.startReplaceableGroup(-1901539802);
                Object slot = composer2.rememberedValue();
                // The mapper is built once per composition slot and reused on later recompositions
                // instead of being recreated.
                if (slot == ComposerKeys.EMPTY) {
                    slot = new ModelMapper((byte) 16);
                    composer2.updateRememberedValue(slot);
                }
                ResultFunction mapper = (ResultFunction) slot;
                AtomicInteger counter = Ids.counter;
                AppendedSemanticsElement node = new AppendedSemanticsElement(mapper, true);
                float startWidth = ColorUtils.density(composer2);
                // Only the second float carries the density-derived startWidth; mask 13 (binary
                // 1101) leaves the first, third and fourth arguments at their defaults.
                m = androidx.compose.foundation.layout.b.h(node, 0.0F, startWidth, 0.0F, 0.0F, 13);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceableGroup(-1901156115);
                composer2.endGroup(false);
                // With no slot content the empty modifier is used, so the combined modifier is
                // just the caller's modifier.
                m = EmptyModifier.INSTANCE;
            }
            Scope combined = this.modifier.then(m);
            // The configuration local is read only to register a dependency on it; its value is
            // thrown away.
            composer2.consume(AndroidCompositionLocals.localConfiguration);
            Context context = (Context) composer2.consume(AndroidCompositionLocals.localContext);
            Resources resources = context.getResources();
            resources.getString(R.string.default_error_message);
            Scope sized = androidx.compose.foundation.layout.c.a(combined, 280.0F, 56.0F);
            FieldColors colorState = this.textColor;
            ComposeColor color = new ComposeColor(colorState.value);
            // The inner content is remembered under a fixed key, so its lambda keeps its identity
            // across recompositions while its captured fields change.
            Payload content = ComposableLambdas.rememberLambda(674541106, new ComposableSlotContent(this.shape, this.clickEnabled, this.state, this.slotContent, this.title, this.textColor, this.interactionSource), composer2);
            // The trailing 0 is the changed-flags argument, and null fills the parameter slot this
            // content does not supply.
            ContentLayouts.layout(this.shape, this.action, sized, this.clickEnabled, this.colors, this.elevation, this.border, this.maxLines, this.optionFlag ? 1 : 0, null, this.state, color, content, composer2, 0);
        } else {
            // When it is skipped, the composer jumps to the group's end and keeps the previously
            // emitted output.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
