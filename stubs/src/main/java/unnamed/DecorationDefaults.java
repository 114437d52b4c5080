// Stand-in for Compose material3's OutlinedTextFieldDefaults: its decoration box composes the container,
// the leading content, the field itself and the trailing content, in that order.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DecorationDefaults {
    public static final DecorationDefaults INSTANCE = new DecorationDefaults();

    private DecorationDefaults() {
    }

    public void decorationBox(String text, Function2 innerTextField, boolean enabled, InteractionSource interactionSource, Function2 leading,
            Function2 trailing, FieldColors colors, Object contentPadding, Function2 container, Composer composer, int changed) {
        for (Function2 part : new Function2[] {container, leading, innerTextField, trailing}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
    }
}
