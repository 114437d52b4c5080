// Stand-in for a renamed composable of the shared library (renamed file class): a list row with a title,
// a subtitle and an optional badge count, shown as a plain text row that runs onClick when tapped.
package unnamed;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class cq1 {
    private cq1() {
    }

    /** The row (title, then subtitle and badge on further lines); content, when given, is composed after it. */
    public static void d(Scope modifier, String title, String subtitle, long color, int count, byte flags, Integer badge, boolean enabled,
            Function0 onClick, Payload content, Composer composer, int changed, short defaults) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        TextView row = new TextView(context);
        StringBuilder text = new StringBuilder(title == null ? "" : title);
        if (subtitle != null && !subtitle.isEmpty()) {
            text.append('\n').append(subtitle);
        }
        if (badge != null) {
            text.append('\n').append(badge);
        }
        row.setText(text);
        Integer argb = ViewComposer.argb(color);
        if (argb != null) {
            row.setTextColor(argb);
        }
        row.setEnabled(enabled);
        if (onClick != null) {
            row.setOnClickListener(v -> onClick.invoke());
        }
        ViewComposer.add(composer, row, modifier);
        if (content != null) {
            content.invoke(composer, 0);
        }
    }
}
