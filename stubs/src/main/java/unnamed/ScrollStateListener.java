// Stand-in for a renamed Compose runtime/UI internal (a state listener).
package unnamed;

/** Interruption checks and float values handed to a listener. */
public interface ScrollStateListener {
    void checkInterrupt(int i);

    void setFloatValue(int type, float floatValue);
}
