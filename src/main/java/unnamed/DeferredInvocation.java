/*
 * Captures twelve values at construction and, on each invoke, replays them in a single cq1.d call
 * together with the supplied Composer and freshly computed changed flags, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredInvocation implements Function2 {
    public final Scope modifier;
    public final String title;
    public final String subtitle;
    public final short defaults;
    public final long color;
    public final int count;
    public final byte flags;
    public final Integer badge;
    public final boolean enabled;
    public final Function0 onClick;
    public final Payload content;
    public final int changed;

    public DeferredInvocation(Scope modifier, String title, String subtitle, long color, int count, int flags, Integer badge, boolean enabled, Function0 onClick, Payload content, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.count = count;
        // Narrowed to a byte, so only the low 8 bits survive: flags 300 is stored as 44.
        this.flags = (byte) flags;
        this.badge = badge;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        // Narrowed to a short: defaults 70000 is stored as 4464.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags: changed 6 becomes 7.
        int changedFlags = ActivityHelpersKt.updateChangedFlags(this.changed | 1);
        cq1.d(this.modifier, this.title, this.subtitle, this.color, this.count, this.flags, this.badge, this.enabled, this.onClick, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
