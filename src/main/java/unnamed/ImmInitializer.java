package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Kind 13: gives the input method manager of the view held by a CalendarSyncHelper.
 */
public final class ImmInitializer implements Function0<Object> {
    public final CalendarSyncHelper owner;
    public final byte kind;

    public ImmInitializer(CalendarSyncHelper owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((View) owner.target).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
