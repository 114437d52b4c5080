/*
 * Emoji support for one TextView that forwards to an EmojiTextViewDelegate only while EmojiSupport
 * reports it configured. Until then, filters and transformation methods come back unchanged and
 * setEnabled is ignored, but updateEnabled still stores the flag on the delegate.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class TextViewEmojiHelper extends EmojiHelperBase {
    public final EmojiTextViewDelegate helper;

    public TextViewEmojiHelper(TextView textView) {
        this.helper = new EmojiTextViewDelegate(textView);
    }

    @Override
    public final void setEnabled(boolean z) {
        // Unlike updateEnabled, an unconfigured call drops the value.
        if (!EmojiSupport.isConfigured()) {
            return;
        }
        EmojiTextViewDelegate helper = this.helper;
        helper.setEnabled(z);
    }

    @Override
    public final void updateEnabled(boolean z) {
        if (!EmojiSupport.isConfigured()) {
            this.helper.enabled = z;
            return;
        }
        EmojiTextViewDelegate helper = this.helper;
        helper.updateEnabled(z);
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!EmojiSupport.isConfigured()) {
            return transformationMethod;
        }
        EmojiTextViewDelegate helper = this.helper;
        return helper.wrapTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!EmojiSupport.isConfigured()) {
            return inputFilterArr;
        }
        EmojiTextViewDelegate helper = this.helper;
        return helper.getFilters(inputFilterArr);
    }

    /**
     * Reads the delegate's flag without the configuration check, so a value stored by
     * updateEnabled before configuration is reported too.
     */
    @Override
    public final boolean isEnabled() {
        EmojiTextViewDelegate helper = this.helper;
        return helper.enabled;
    }
}
