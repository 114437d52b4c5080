// Stand-in for Compose material's Text (renamed file class): shows the text as a TextView.
package unnamed;

import android.content.Context;
import android.widget.TextView;

public final class o53 {
    private o53() {
    }

    /** Text(text, modifier, color, ..., fontSize, ...); the parameters the callers leave at their defaults are not used. */
    public static void b(String text, Object modifier, long color, long p3, Object p4, long p5, long fontSize, int p7, boolean p8,
            int p9, int p10, Object p11, Composer composer, int changed, int changed1, int defaults) {
        TextView view = new TextView((Context) composer.consume(AndroidCompositionLocals.localContext));
        view.setText(text);
        Integer argb = ViewComposer.argb(color);
        if (argb != null) {
            view.setTextColor(argb);
        }
        ViewComposer.setTextSize(view, fontSize);
        ViewComposer.add(composer, view, modifier);
    }
}
