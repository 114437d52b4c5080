/*
 * Captures eleven arguments and replays them into ConfigContent.update each time it is invoked
 * with a Composer and a flags value, returning Unit so it can serve as a two-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigApplier implements Function2 {
    public final Action input;

    public final Scope state;

    public final boolean flag;

    public final ApplierOptions options;

    public final GradientLong handler;

    public final Elevation sink;

    public final ScopeCallback scope;

    public final ShapeProvider session;

    public final Payload listener;

    public final int mode;

    public final short retries;

    public ConfigApplier(Action input, Scope state, boolean flag, ApplierOptions options, GradientLong handler,
            Elevation sink, ScopeCallback scope, ShapeProvider session, Payload listener, int mode, int retries) {
        this.input = input;
        this.state = state;
        this.flag = flag;
        this.options = options;
        this.handler = handler;
        this.sink = sink;
        this.scope = scope;
        this.session = session;
        this.listener = listener;
        this.mode = mode;
        // Narrowed to short, so an int outside -32768..32767 wraps, e.g. 40000 is stored as
        // -25536.
        this.retries = (short) retries;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The flags argument is only cast and unboxed, so a non-Integer throws ClassCastException,
        // and its value is otherwise ignored; mode gets its lowest bit forced on before
        // updateChangedFlags, e.g. 4 becomes 5 while 5 stays 5.
        int changed = ActivityHelpersKt.updateChangedFlags(mode | 1);
        ConfigContent.update(input,
                state, flag, options, handler, sink, scope,
                session, listener, (Composer) composer, changed, retries);
        return Unit.INSTANCE;
    }
}
