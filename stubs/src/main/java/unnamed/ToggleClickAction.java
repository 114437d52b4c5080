// Stand-in for the renamed Compose lambda a toggleable's click runs: onValueChange(!value).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleClickAction implements Action {
    public final Function1 onValueChange;
    public final boolean value;

    public ToggleClickAction(Function1 onValueChange, boolean value) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public Object invoke() {
        onValueChange.invoke(!value);
        return kotlin.Unit.INSTANCE;
    }
}
