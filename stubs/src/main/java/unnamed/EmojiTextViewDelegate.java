// Stand-in for a renamed emoji2 internal (EmojiTextViewHelper.HelperInternal19).
package unnamed;

import android.widget.TextView;

/** Emoji handling of one text view: records whether it is enabled and re-applies the view's text. */
public class EmojiTextViewDelegate extends EmojiHelperBase {
    public final TextView textView;
    public boolean enabled = true;

    public EmojiTextViewDelegate(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(getFilters(textView.getFilters()));
    }

    @Override
    public void updateEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
