package unnamed;

public final class js2 extends j1 {
    public long a = -1L;
    public mt b;

    @Override
    public final boolean a(i1 context) {
        is2 flow = (is2) context;
        // A non-negative a means this slot is already claimed, so a second claim returns false.
        if (a >= 0L) {
            return false;
        }
        long position = flow.l;
        // Keeps flow.m no greater than any claimed position.
        if (position < flow.m) {
            flow.m = position;
        }
        a = position;
        return true;
    }

    @Override
    public final kotlin.coroutines.Continuation[] b(i1 context) {
        is2 flow = (is2) context;
        long index = this.a;
        // a is reset to -1 before the return, so the slot can be claimed again.
        this.a = -1L;
        b = null;
        return flow.v(index);
    }
}
