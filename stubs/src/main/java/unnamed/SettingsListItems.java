// Stand-in for the shared library's list sections of its Compose screens: each item a clickable text row.
package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SettingsListItems {
    private SettingsListItems() {
    }

    /** Each item of the top section; a tap hands the item to onClick (onLongClick on a long tap). */
    public static void renderTopItems(List items, Function1 onClick, Function1 onLongClick, Composer composer, int changed) {
        for (Object item : items) {
            TextView row = row(item, onClick, composer);
            row.setOnLongClickListener(v -> {
                onLongClick.invoke(item);
                return true;
            });
        }
    }

    /** Each item of the bottom section; a tap hands the item to onClick. */
    public static void renderBottomItems(List items, Function1 onClick, Composer composer, int changed) {
        for (Object item : items) {
            row(item, onClick, composer);
        }
    }

    private static TextView row(Object item, Function1 onClick, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        TextView row = new TextView(context);
        row.setText(item instanceof Integer ? context.getString((Integer) item) : String.valueOf(item));
        row.setOnClickListener(v -> onClick.invoke(item));
        ViewComposer.add(composer, row, null);
        return row;
    }
}
