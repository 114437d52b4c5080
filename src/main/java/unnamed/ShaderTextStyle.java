/*
 * A text span that applies a fixed alpha and a lazily built shader to the paint on every draw.
 * color starts as mutable state holding a fixed packed value. The shader comes from a
 * ShaderProvider with tag 9 and is created on the first getValue, then reused on later draws.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {

    public final ColorTheme theme;
    public final float alpha;
    public final MutableValueState color;
    public final LazyValue shader;

    public ShaderTextStyle(ColorTheme theme, float alpha) {
        this.theme = theme;
        this.alpha = alpha;
        OffsetUtils colorObj = new OffsetUtils(9205357640488583168L);
        this.color = ReminderPickerHelper.mutableStateOf(colorObj);
        this.shader = ReminderPickerHelper.lazy(new ShaderProvider(this, (byte) 9));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        PaintUtils.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
