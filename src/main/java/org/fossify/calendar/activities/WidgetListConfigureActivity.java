package org.fossify.calendar.activities;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import org.fossify.calendar.R;
import org.fossify.calendar.adapters.EventListWidgetAdapter;

import unnamed.CalendarConfig;
import unnamed.ConfigProvider;
import unnamed.EventSaver;
import unnamed.SummaryUpdater;
import unnamed.WidgetConfigClickListener;
import unnamed.WidgetConfigListBinding;
import unnamed.WidgetListConfigCallback;

/**
 * Opened by the launcher when the event list widget is added (the "appWidgetId" extra): the period
 * to show, whether to show the header, the background colour and opacity and the text colour, with
 * a preview of the widget. Save stores the widget and closes with RESULT_OK; leaving without saving
 * answers RESULT_CANCELED, so the launcher drops the widget.
 */
public final class WidgetListConfigureActivity extends AppCompatActivity {
    /** The companion's marker that the callbacks read; it carries no setting. */
    public static final int DEFAULT_VALUE = 0;

    public int widgetId;
    /** The period shown, in seconds from now; -1 is the rest of today. */
    public int eventSpan;
    /** The picked background colour, opaque; backgroundColor is it at the chosen opacity. */
    public int pickerBackgroundColor;
    public int backgroundColor;
    public int textColor;
    /** The background's opacity, 0 to 1. */
    public float fraction;
    private WidgetConfigListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        setContentView(R.layout.widget_config_list);
        // Settings' "Customize widget colors" opens it without a widget id, for the colours.
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        CalendarConfig config = ConfigProvider.getConfig(this);
        eventSpan = config.prefs.getInt("last_used_event_span", EventSaver.MONTH);
        getBinding().showHeader.setChecked(config.prefs.getBoolean("last_used_show_widget_header", true));
        int storedBackground = config.getWidgetBgColor();
        fraction = Color.alpha(storedBackground) / 255f;
        pickerBackgroundColor = storedBackground | 0xFF000000;
        textColor = config.getWidgetTextColor();
        getBinding().configBgSeekbar.setProgress(Math.round(fraction * 100));
        getBinding().configBgSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                new WidgetListConfigCallback(WidgetListConfigureActivity.this, (byte) 1).invoke(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        getBinding().periodPickerHolder.setOnClickListener(new WidgetConfigClickListener(this, (byte) 0));
        getBinding().configSave.setOnClickListener(new WidgetConfigClickListener(this, (byte) 1));
        getBinding().configBgColor.setOnClickListener(new WidgetConfigClickListener(this, (byte) 2));
        getBinding().configTextColor.setOnClickListener(new WidgetConfigClickListener(this, (byte) 3));
        getBinding().showHeaderHolder.setOnClickListener(new WidgetConfigClickListener(this, (byte) 4));
        SummaryUpdater.setVisible(getBinding().preview.header.root, getBinding().showHeader.isChecked());
        applySelection(eventSpan);
        onFractionChanged();
        updateTextColor();
    }

    public final WidgetConfigListBinding getBinding() {
        if (binding == null) {
            binding = new WidgetConfigListBinding(findViewById(android.R.id.content));
        }
        return binding;
    }

    /** The period's label: "Today only", or the number of years, months, weeks or days it spans. */
    public final String getEventSpanLabel(int span) {
        if (span == -1) {
            return getString(R.string.today_only);
        }
        if (span % EventSaver.YEAR == 0) {
            return getResources().getQuantityString(R.plurals.widget_years, span / EventSaver.YEAR, span / EventSaver.YEAR);
        }
        if (span % EventSaver.MONTH == 0) {
            return getResources().getQuantityString(R.plurals.widget_months, span / EventSaver.MONTH, span / EventSaver.MONTH);
        }
        if (span % EventSaver.WEEK == 0) {
            return getResources().getQuantityString(R.plurals.widget_weeks, span / EventSaver.WEEK, span / EventSaver.WEEK);
        }
        return getResources().getQuantityString(R.plurals.widget_days, span / EventSaver.DAY, span / EventSaver.DAY);
    }

    /** The chosen period (seconds, or -1 for today only) becomes the widget's. */
    public final void applySelection(int span) {
        eventSpan = span;
        getBinding().periodPickerValue.setText(getEventSpanLabel(span));
        updatePreview();
    }

    /** The preview lists the chosen period's events as the widget's rows, in the chosen text colour. */
    public final void updatePreview() {
        EventListWidgetAdapter rows = new EventListWidgetAdapter(this, new Intent(getIntent()).putExtra("event_span", eventSpan)
                .putExtra("text_color", textColor));
        rows.onDataSetChanged();
        ListView list = getBinding().preview.root.findViewById(R.id.widget_event_list);
        list.setEmptyView(getBinding().preview.empty);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.getCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return rows.getViewAt(position).apply(WidgetListConfigureActivity.this, parent);
            }
        });
    }

    /** The background colour or its opacity changed: the preview and the colour swatch show it. */
    public final void onFractionChanged() {
        backgroundColor = Color.argb(Math.round(fraction * 255), Color.red(pickerBackgroundColor), Color.green(pickerBackgroundColor),
                Color.blue(pickerBackgroundColor));
        getBinding().preview.root.setBackgroundColor(backgroundColor);
        getBinding().configBgColor.setBackgroundColor(backgroundColor);
    }

    /** The text colour changed: the preview and the colour swatch show it. */
    public final void updateTextColor() {
        getBinding().preview.header.title.setTextColor(textColor);
        getBinding().preview.empty.setTextColor(textColor);
        getBinding().configTextColor.setBackgroundColor(textColor);
        updatePreview();
    }
}
