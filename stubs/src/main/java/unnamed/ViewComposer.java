// Stand-in for Compose UI's setContent on Android: a composer whose composables add plain views to a parent.
package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingElement;

import kotlin.jvm.functions.Function2;

/**
 * Runs composable content with the activity as the composition's context and the app's primary
 * colour as the colour scheme; the texts it shows are added to parent in call order.
 */
public class ViewComposer extends Context2 {
    public final ViewGroup parent;

    public ViewComposer(Activity activity, ViewGroup parent) {
        this.parent = parent;
        providedLocals.put(AndroidCompositionLocals.localContext, activity);
        providedLocals.put(ay.a, new yx(sb0.d(ColorUtils.getPrimaryColor(activity) & 0xFFFFFFFFL)));
    }

    /** Runs content (a composable lambda taking the composer and its change flags) over this composer. */
    public void compose(Function2 content) {
        startComposition();
        content.invoke(this, 0);
    }

    /** Adds view under the composer's parent (where composer shows views), sized and padded as modifier says. */
    public static void add(Context2 composer, View view, Object modifier) {
        if (!(composer instanceof ViewComposer)) {
            return;
        }
        float density = view.getResources().getDisplayMetrics().density;
        boolean fillWidth = false;
        for (Object m = modifier; m != null; ) {
            if (m instanceof PaddingElement) {
                PaddingElement p = (PaddingElement) m;
                view.setPadding(view.getPaddingLeft() + (int) (p.start * density), view.getPaddingTop() + (int) (p.top * density),
                        view.getPaddingRight() + (int) (p.end * density), view.getPaddingBottom() + (int) (p.bottom * density));
                m = p.inner;
            } else {
                fillWidth |= m instanceof FillElement && ((FillElement) m).fillWidth;
                m = null;
            }
        }
        ((ViewComposer) composer).parent.addView(view, new LinearLayout.LayoutParams(
                fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The colour packed by sb0.d as an ARGB int; 0L (unspecified) gives null. */
    public static Integer argb(long color) {
        return color == 0L ? null : (int) (color >>> 32);
    }

    /** A font size packed by sb0.D, in sp. */
    public static void setTextSize(TextView view, long fontSize) {
        if (fontSize != 0L) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        }
    }
}
