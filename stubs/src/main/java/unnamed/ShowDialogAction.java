// Stand-in for the shared library's blocked-numbers "add" callback: opens the number dialog with no number to edit.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0 {
    public final DialogState dialogState;
    public final MutableValueState editedNumber;

    public ShowDialogAction(DialogState dialogState, MutableValueState editedNumber) {
        this.dialogState = dialogState;
        this.editedNumber = editedNumber;
    }

    @Override
    public Object invoke() {
        editedNumber.setValue(null);
        dialogState.show();
        return Unit.INSTANCE;
    }
}
