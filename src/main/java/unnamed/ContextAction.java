package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.fossify.calendar.models.Widget;

/**
 * Background work on the app's database for a context; kind 7 stores the widget's settings and
 * redraws the widgets with them.
 */
public final class ContextAction implements Function0 {
    public final Context context;
    public final Widget widget;
    public final byte kind;

    public ContextAction(Context context, Widget widget, byte kind) {
        this.context = context;
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ConfigProvider.getWidgetsDao(context).insertOrUpdate(widget);
        ConfigProvider.updateWidgets(context, false);
        return Unit.INSTANCE;
    }
}
