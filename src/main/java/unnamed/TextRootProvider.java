/*
 * Binding whose root view is the first TextView passed in; getRoot returns it whatever the kind
 * byte holds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextRootProvider implements RootedBinding {
    public final byte kind;
    public final TextView textView;

    public TextRootProvider(TextView text, TextView second, byte kind) {
        this.kind = kind;
        this.textView = text;
    }

    @Override
    public final View getRoot() {
        byte kind = this.kind;
        return this.textView;
    }
}
