// Stand-in for the shared library's blocked-numbers "edit" callback (kind 26): opens the number dialog on the
// number it is handed.
package unnamed;

import kotlin.Unit;

public final class DialogStateAction implements ResultFunction {
    public final DialogState dialogState;
    public final MutableValueState editedNumber;
    public final byte kind;

    public DialogStateAction(DialogState dialogState, MutableValueState editedNumber, byte kind) {
        this.dialogState = dialogState;
        this.editedNumber = editedNumber;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object number) {
        editedNumber.setValue(number);
        dialogState.show();
        return Unit.INSTANCE;
    }
}
