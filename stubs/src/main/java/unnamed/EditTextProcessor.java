// Stand-in for emoji2's EmojiEditTextHelper text processing on enable.
package unnamed;

import android.widget.EditText;

public final class EditTextProcessor {
    /** No emoji metadata is loaded in this build, so there are no spans to add; a gone view is skipped. */
    public static void process(EditText editText, int reason) {
        if (editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        editText.getEditableText();
    }
}
