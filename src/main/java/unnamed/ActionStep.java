/*
 * Re-runs BaseHolder.render with the scope, state, three child functions and holder captured at
 * construction, passing the Composer it receives as its first argument and ignoring the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionStep implements Function2 {

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The stored flags get their lowest bit set before updateChangedFlags adjusts them; mode
		// goes through as the short the constructor narrowed it to.
		BaseHolder.render(this.scope, this.state, this.first, this.second, this.third, this.holder, (Composer) obj, ActivityHelpersKt.updateChangedFlags(flags | 1), mode);
		return Unit.INSTANCE;
	}
	public final ComposeRef holder;
	public final short mode;
	public final Payload scope;
	public final Scope state;
	public final int flags;
	public final Function2 first;
	public final Function2 second;
	public final Function2 third;

	public ActionStep(Payload scope, Scope state, Function2 first, Function2 second, Function2 third, ComposeRef holder, int flags, int mode) {
		this.scope = scope;
		this.state = state;
		this.first = first;
		this.second = second;
		this.third = third;
		this.holder = holder;
		this.flags = flags;
		this.mode = (short) mode;
	}
}
