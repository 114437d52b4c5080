/*
 * Looks up the configure screen's views by id once from the inflated root and keeps them in final
 * fields. The preview gets its own WidgetEventListBinding, so its header and empty text are found
 * under config_preview.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.fossify.calendar.R;
import org.fossify.commons.views.MyMaterialSwitch;

/** The views of widget_config_list, the event list widget's configure screen. */
public final class WidgetConfigListBinding {
    public final WidgetEventListBinding preview;
    public final View periodPickerHolder;
    public final TextView periodPickerValue;
    public final View showHeaderHolder;
    public final MyMaterialSwitch showHeader;
    public final ImageView configBgColor;
    public final SeekBar configBgSeekbar;
    public final ImageView configTextColor;
    public final View configSave;

    public WidgetConfigListBinding(View root) {
        // A missing config_preview gives null here, and the WidgetEventListBinding constructor
        // then throws a NullPointerException when it calls findViewById on it. Any other missing
        // id just leaves its field null.
        this.preview = new WidgetEventListBinding(root.findViewById(R.id.config_preview));
        this.periodPickerHolder = root.findViewById(R.id.period_picker_holder);
        this.periodPickerValue = root.findViewById(R.id.period_picker_value);
        this.showHeaderHolder = root.findViewById(R.id.show_header_holder);
        this.showHeader = root.findViewById(R.id.show_header);
        this.configBgColor = root.findViewById(R.id.config_bg_color);
        this.configBgSeekbar = root.findViewById(R.id.config_bg_seekbar);
        this.configTextColor = root.findViewById(R.id.config_text_color);
        this.configSave = root.findViewById(R.id.config_save);
    }
}
