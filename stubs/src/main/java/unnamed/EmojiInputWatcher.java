// Stand-in for emoji2's EmojiTextWatcher of an EditText: whether it is on, and its init callback.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EmojiInputWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;
    public InitCallback initCallback;

    public EmojiInputWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Processes the text for emoji once the emoji data is loaded (load state 1). No emoji data is
     * bundled here, so the text stays as it is.
     */
    public static void processText(EditText editText, int loadState) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
