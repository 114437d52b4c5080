// Stand-in for the shared library's color picker dialog binding.
package unnamed;

import android.widget.ImageView;

import org.fossify.commons.views.LineColorPicker;

/**
 * The picker dialog's views: the line of colors and the icon that previews the choice.
 */
public final class ColorPickerBinding {
    public final LineColorPicker colorPicker;
    public final ImageView imageView;

    public ColorPickerBinding(LineColorPicker colorPicker, ImageView imageView) {
        this.colorPicker = colorPicker;
        this.imageView = imageView;
    }
}
