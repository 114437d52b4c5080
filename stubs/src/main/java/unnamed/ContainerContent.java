// Stand-in for Compose material3's text field container (the outlined box behind the field). The plain
// EditText of the stand-in draws its own box, so composing it adds no view.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContainerContent implements Function2 {
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final FieldColors colors;
    public final ComposeShape shape;

    public ContainerContent(boolean enabled, InteractionSource interactionSource, FieldColors colors, ComposeShape shape) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
