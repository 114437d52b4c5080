// Stand-in for Compose foundation's LazyColumn, shown as plain views: every item's content in order, spaced as
// the arrangement says.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.foundation.layout.PaddingElement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class LazyLists {
    private LazyLists() {
    }

    /** LazyListScope: the items the list content declares, each a composable (composer, changed). */
    public static final class Items {
        public final ArrayList<Function2> items = new ArrayList<>();

        public void item(Function2 content) {
            items.add(content);
        }
    }

    /** The content declares the items; each is composed into a column kept padding away from the edges. */
    public static void column(int changed, int changed1, Object flingBehavior, Object horizontalAlignment, SpacedArrangement arrangement,
                              Composer composer, Object overscroll, ResultFunction content, ListScrollState state, UiModifier modifier,
                              PaddingElement contentPadding, boolean reverseLayout) {
        Items items = new Items();
        content.invoke(items);
        if (!(composer instanceof ViewComposer)) {
            for (Function2 item : items.items) {
                item.invoke(composer, 0);
            }
            return;
        }
        ViewComposer outer = (ViewComposer) composer;
        LinearLayout column = new LinearLayout(outer.parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        ViewComposer inner = new ViewComposer((android.app.Activity) outer.consume(AndroidCompositionLocals.localContext), column);
        inner.providedLocals.putAll(outer.providedLocals);
        float density = column.getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.items.size(); i++) {
            int before = column.getChildCount();
            items.items.get(i).invoke(inner, 0);
            if (i > 0 && arrangement != null && column.getChildCount() > before) {
                View first = column.getChildAt(before);
                ((LinearLayout.LayoutParams) first.getLayoutParams()).topMargin = (int) (arrangement.space * density);
            }
        }
        ViewComposer.add(composer, column, contentPadding);
    }
}
