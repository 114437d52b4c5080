package unnamed;

/**
 * kind decides what target is. Kind 0 expects a PagerView and every other kind a MultiLambda, so a
 * mismatched pair fails with ClassCastException.
 */
public final class SwitchedListener implements Receiver {
    public final byte kind;
    public final Object target;

    public SwitchedListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    private final void noOpOnEvent(Signal signal) {}

    private final void noOpOnRelease(Signal signal) {}

    @Override
    public final void onEvent(Signal signal) {
        // Kind 0 ignores events; other kinds pass them on to target.
        switch (this.kind) {
            case 0:
                break;
            default:
                ((MultiLambda) this.target).invoke(signal);
                break;
        }
    }

    @Override
    public final void onRelease(Signal signal) {
        // Release does nothing for any kind.
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSelect(Signal event) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((PagerView) obj).setCurrentItem(event.position);
                break;
            default:
                ((MultiLambda) obj).invoke(event);
                break;
        }
    }
}
