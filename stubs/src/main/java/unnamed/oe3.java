// Stand-in for the shared library's linkified text composable (renamed file class): an Android TextView
// in the app's text colour whose links open, set up by the caller's callback.
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class oe3 {
    private oe3() {
    }

    public static void f(Object modifier, long fontSize, boolean removeUnderlines, int textAlignment, Function1 setUp, Composer composer,
            int changed, int defaults) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        TextView view = new TextView(context);
        view.setTextColor(ColorUtils.getTextColor(context));
        view.setGravity(textAlignment == 0 ? Gravity.START : textAlignment);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        ViewComposer.setTextSize(view, fontSize);
        setUp.invoke(view);
        ViewComposer.add(composer, view, modifier);
    }
}
