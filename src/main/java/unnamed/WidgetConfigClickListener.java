/*
 * A single click listener for the widget list configuration screen, with the mode choosing the
 * action. Mode 0 opens a choice dialog of event spans. Mode 1 saves the colours and the widget,
 * refreshes widgets, remembers the last span and header choice, and finishes with a result. Modes
 * 2 and 3 open colour pickers for the background and the text. Any other mode toggles the header
 * switch and shows or hides the preview header to match.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.TreeSet;

import kotlin.collections.CollectionsKt;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.WidgetListConfigureActivity;
import org.fossify.calendar.models.Widget;
import org.fossify.commons.dialogs.ColorPickerDialog;

public final class WidgetConfigClickListener implements View.OnClickListener {

    public final byte mode;
    public final WidgetListConfigureActivity activity;

    public WidgetConfigClickListener(
            WidgetListConfigureActivity activity,
            byte b
    ) {
        this.mode = b;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int position = 0;
        switch (mode) {
            case 0: {
                WidgetListConfigureActivity configureActivity = this.activity;
                ActivityHelpersKt.hideKeyboard(configureActivity);
                // spans in seconds: a week, 30 days, 365 days, plus the current one
                TreeSet set = new TreeSet<>();
                // The TreeSet sorts ascending and drops a duplicate when eventSpan equals one of
                // the presets, so the set holds four or five spans.
                set.add(-1);
                set.add(604800);
                set.add(2592000);
                set.add(31536000);
                set.add(configureActivity.eventSpan);
                ArrayList list = new ArrayList<>(set.size());
                int index = 0;
                // Each ChoiceItem's id is its sorted position and its value is the span; for
                // example, with eventSpan 86400 the order is -1, 86400, 604800, 2592000, 31536000,
                // and 86400 gets id 1.
                for (Object o : set) {
                    int next = index + 1;
                    // This check can only fire after the int counter overflows.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int intValue = ((Number) o).intValue();
                    list.add(new ChoiceItem(index, configureActivity.getEventSpanLabel(intValue), Integer.valueOf(intValue)));
                    index = next;
                }
                int checkedIndex = 0;
                // A second pass finds the sorted position of the current span for the dialog's
                // initial selection; eventSpan was added to the set, so a match exists.
                for (Object o : set) {
                    int next = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (((Number) o).intValue() == configureActivity.eventSpan) {
                        checkedIndex = position;
                    }
                    position = next;
                }
                // A last option with id and value -2 is appended after the sorted spans, labelled
                // with the within_the_next string.
                list.add(new ChoiceItem(-2, configureActivity.getString(R.string.within_the_next),
                        Integer.valueOf(-2)));
                // The chosen span is handled by the mode-2 WidgetListConfigCallback.
                new ChoiceDialog(configureActivity, list, checkedIndex, true, null,
                        new WidgetListConfigCallback(configureActivity, (byte) 2), 8);
                return;
            }
            case 1: {
                // Mode 1 saves the widget (none when opened from the settings for the colours),
                // refreshes the widgets, stores the defaults and closes the screen.
                CalendarConfig config = ConfigProvider.getConfig(activity);
                config.setWidgetBgColor(activity.backgroundColor);
                config.setWidgetTextColor(activity.textColor);
                if (activity.widgetId != 0) {
                    Widget widget = new Widget(null, activity.widgetId, activity.eventSpan,
                            activity.getBinding().showHeader.isChecked());
                    Notifier.post(new ContextAction(activity, widget, (byte) 7));
                }
                ConfigProvider.updateWidgets(activity, false);
                CalendarConfig spanConfig = ConfigProvider.getConfig(activity);
                int eventSpan = activity.eventSpan;
                // These two preferences keep the span and header choice for the next
                // configuration.
                spanConfig.prefs.edit().putInt("last_used_event_span", eventSpan).apply();
                CalendarConfig headerConfig = ConfigProvider.getConfig(activity);
                boolean checked = activity.getBinding().showHeader.isChecked();
                headerConfig.prefs.edit().putBoolean("last_used_show_widget_header", checked).apply();
                Intent result = new Intent();
                // The widget id is returned under appWidgetId with result code -1, which is
                // Activity.RESULT_OK.
                result.putExtra("appWidgetId", activity.widgetId);
                activity.setResult(-1, result);
                activity.finish();
                return;
            }
            case 2:
                // Starts from pickerBackgroundColor; ConfigureActivityColorCallback mode 1
                // receives the chosen colour.
                new ColorPickerDialog(activity, activity.pickerBackgroundColor,
                        new ConfigureActivityColorCallback(activity, (byte) 1), 28);
                return;
            case 3:
                new ColorPickerDialog(activity, activity.textColor,
                        new ConfigureActivityColorCallback(activity, (byte) 0), 28);
                return;
            default:
                // The switch is toggled first, so isChecked already shows the new state when the
                // preview header visibility is set.
                activity.getBinding().showHeader.toggle();
                SummaryUpdater.setVisible((RelativeLayout) ((WidgetHeaderBinding) activity.getBinding().preview.header).root,
                        activity.getBinding().showHeader.isChecked());
        }
    }
}
