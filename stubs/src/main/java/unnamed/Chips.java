// Stand-in for the renamed Compose chip composable (a selectable chip with a label), shown as a plain view.
package unnamed;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class Chips {
    private Chips() {
    }

    /**
     * A chip showing label in owner's row: selected and active mark it, a disabled chip takes no
     * taps; a tap hands onClick the selection it asks for (the opposite of selected).
     */
    public static void chip(Object owner, String label, boolean enabled, boolean selected, boolean active, Function1 onClick, ComposeShape shape, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        TextView chip = new TextView(context);
        chip.setText(label);
        chip.setSelected(selected);
        chip.setActivated(active);
        chip.setEnabled(enabled);
        chip.setOnClickListener(v -> onClick.invoke(!selected));
        ViewComposer.add(composer, chip, null);
    }
}
