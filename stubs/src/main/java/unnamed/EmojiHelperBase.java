// Stand-in for a renamed emoji2 internal (EmojiTextViewHelper.HelperInternal).
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/** Emoji handling of a text view; by default inputs pass through unchanged. */
public class EmojiHelperBase {
    public void setEnabled(boolean enabled) {
    }

    public void updateEnabled(boolean enabled) {
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return method;
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public boolean isEnabled() {
        return false;
    }
}
