package unnamed;

public final class DeferredInvocation implements q01 {
    public final qs1 modifier;
    public final String title;
    public final String subtitle;
    public final short defaults;
    public final long color;
    public final int count;
    public final byte flags;
    public final Integer badge;
    public final boolean enabled;
    public final b01 onClick;
    public final ox content;
    public final int changed;

    public DeferredInvocation(qs1 modifier, String title, String subtitle, long color, int count, int flags, Integer badge, boolean enabled, b01 onClick, ox content, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.count = count;
        // Narrowing keeps only the low bits: flags 300 becomes 44, and defaults 70000 becomes
        // 4464.
        this.flags = (byte) flags;
        this.badge = badge;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override // unnamed.q01
    public final Object g(Object obj, Object obj2) {
        c10 composer = (c10) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set in changed before ActivityHelpersKt.Y.
        int changedFlags = ActivityHelpersKt.Y(this.changed | 1);
        cq1.d(this.modifier, this.title, this.subtitle, this.color, this.count, this.flags, this.badge, this.enabled, this.onClick, this.content, composer, changedFlags, this.defaults);
        return td3.a;
    }
}
