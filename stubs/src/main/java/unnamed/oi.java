// Stand-in for a renamed Compose lambda class; kind 4 shows its text in the TextView it is given.
package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class oi implements Function1 {
    public final Object value;
    public final byte kind;

    public oi(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        ((TextView) view).setText((CharSequence) this.value);
        return Unit.INSTANCE;
    }
}
