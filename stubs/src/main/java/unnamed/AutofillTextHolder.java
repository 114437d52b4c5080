// Stand-in for the Compose annotated string: its text and its annotations.
package unnamed;

import java.util.List;

public final class AutofillTextHolder {
    public final List annotations;
    public final String text;

    public AutofillTextHolder(List annotations, String text) {
        this.annotations = annotations;
        this.text = text;
    }
}
