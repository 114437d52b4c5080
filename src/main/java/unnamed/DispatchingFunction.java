/*
 * Two-argument function that replays one of two ComposeLayouts calls with values captured at
 * construction. Kind 0 calls TextBlock with a String payload; kind 1 calls BoxContainer with a
 * Payload. Each call gets the Composer passed as the first argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction implements Function2 {

    public final State state;
    public final Callback handler;
    public final Scope scope;
    public final Owner owner;
    public final int flags;
    /**
     * Narrowed from an int by both constructors, so values past 127 wrap: 300 becomes 44.
     */
    public final byte mask;
    public final Object payload;
    public final byte kind;

    @Override
    public final Object invoke(Object object0, Object object1) {
        // Any kind other than 0 takes the BoxContainer branch and casts payload to Payload, so the
        // constructor used decides which cast succeeds.
        switch (this.kind) {
            case 0: {
                Composer context = (Composer) object0;
                ((Integer) object1).intValue();
                // The stored flags go to updateChangedFlags with the low bit forced on.
                ComposeLayouts.TextBlock(this.scope, (String) this.payload, this.state, this.owner, this.handler, context, ActivityHelpersKt.updateChangedFlags(this.flags | 1), this.mask);
                return Unit.INSTANCE;
            }
            default: {
                Composer context = (Composer) object0;
                ((Integer) object1).intValue();
                ComposeLayouts.BoxContainer(this.scope, this.state, this.owner, (Payload) this.payload, this.handler, context, ActivityHelpersKt.updateChangedFlags(this.flags | 1), this.mask);
                return Unit.INSTANCE;
            }
        }
    }

    public DispatchingFunction(Scope scope, String textDesc, State textColor, Owner modifier, Callback inputHandler, int value, int dimension) {
        this.kind = 0;
        this.scope = scope;
        this.payload = textDesc;
        this.state = textColor;
        this.owner = modifier;
        this.handler = inputHandler;
        this.flags = value;
        this.mask = (byte) dimension;
    }

    public DispatchingFunction(Scope scope, State dropdownState, Owner modifier, Payload options, Callback itemHandler, int value, int zero) {
        this.kind = 1;
        this.scope = scope;
        this.state = dropdownState;
        this.owner = modifier;
        this.payload = options;
        this.handler = itemHandler;
        this.flags = value;
        this.mask = (byte) zero;
    }
}
