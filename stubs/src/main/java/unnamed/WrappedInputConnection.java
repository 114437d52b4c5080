// Stand-in for emoji2's EmojiInputConnection: the EditText's input connection, passed through.
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public class WrappedInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    /**
     * Ignores outAttrs and adds no emoji-aware deletion, both of which emoji2's connection
     * handles.
     */
    public WrappedInputConnection(EditorInfo outAttrs, InputConnection target, EditText editText) {
        super(target, false);
        this.editText = editText;
    }
}
