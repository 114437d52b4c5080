/*
 * Reports to the platform AutofillManager that the virtual child with the stored id on the host
 * view has been entered, at bounds given as four numbers. The manager and the view are read from
 * the held AutofillEntry on each call, not at construction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class AutofillNotifyFunction extends Lambda implements Function4 {
    public final AutofillEntry holder;
    public final int viewId;

    public AutofillNotifyFunction(AutofillEntry autofillEntry, int i) {
        super(4);
        this.holder = autofillEntry;
        this.viewId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments are left, top, right and bottom, in Rect order, and a value that is not a
        // Number throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        AutofillEntry autofillEntry = this.holder;
        AutofillManagerRef autofillManagerRef = autofillEntry.managerRef;
        ComposeHostView hostView = autofillEntry.view;
        Rect rect = new Rect(intValue, intValue2, intValue3, intValue4);
        ((AutofillManager) autofillManagerRef.manager).notifyViewEntered(hostView, this.viewId, rect);
        return Unit.INSTANCE;
    }
}
