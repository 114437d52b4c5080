// Stand-in for Compose material3's Switch composable (renamed file class), shown as a plain switch.
package androidx.compose.material3;

import android.content.Context;
import android.widget.Switch;

import unnamed.AndroidCompositionLocals;
import unnamed.Composer;
import unnamed.InteractionTracker;
import unnamed.ResultFunction;
import unnamed.ResultFunction2;
import unnamed.SwitchColorScheme;
import unnamed.UiModifier;
import unnamed.ViewComposer;

public final class a {
    private a() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource): a toggle hands onCheckedChange the new state. */
    public static void a(boolean checked, ResultFunction onCheckedChange, UiModifier modifier, ResultFunction2 thumbContent, boolean enabled,
                         SwitchColorScheme colors, InteractionTracker interactionSource, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        Switch view = new Switch(context);
        view.setChecked(checked);
        view.setEnabled(enabled && onCheckedChange != null);
        if (onCheckedChange != null) {
            view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        }
        ViewComposer.add(composer, view, modifier);
    }
}
