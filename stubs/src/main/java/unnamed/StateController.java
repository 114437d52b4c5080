// Stand-in for the state that DelayedCoroutine moves on: its current value and the last update asked of it
// (target value, delay in milliseconds, mode).
package unnamed;

public final class StateController {
    public Object current;
    public long delay;
    public int mode;

    public void update(Object value, long delay, int mode) {
        this.current = value;
        this.delay = delay;
        this.mode = mode;
    }
}
