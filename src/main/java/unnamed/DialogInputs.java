package unnamed;

import java.util.List;

/** The input fields of a dialog, read when its positive button is pressed. */
public final class DialogInputs {
    public final List fields;

    public DialogInputs(List fields) {
        this.fields = fields;
    }
}
