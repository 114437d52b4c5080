// Stand-in for the Kotlin function references (activity::finish and the like) that the shared library's
// blocked-numbers screen passes as callbacks; kind says which method of the activity it calls.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.fossify.commons.activities.ManageBlockedNumbersActivity;

public final class BoundMethodReference extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** Kind 21 finish, 22 tryImportBlockedNumbers, 23 tryExportBlockedNumbers, 24 maybeSetDefaultCallerIdApp. */
    @Override
    public Object invoke() {
        ManageBlockedNumbersActivity activity = (ManageBlockedNumbersActivity) this.receiver;
        switch (kind) {
            case 21:
                activity.finish();
                break;
            case 22:
                activity.tryImportBlockedNumbers();
                break;
            case 23:
                activity.tryExportBlockedNumbers();
                break;
            default:
                activity.maybeSetDefaultCallerIdApp();
                break;
        }
        return Unit.INSTANCE;
    }
}
