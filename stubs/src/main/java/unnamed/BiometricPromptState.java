// Stand-in for the biometric library's prompt view model (the state a WeakOwnerHolder keeps weakly).
package unnamed;

import android.os.Looper;

public class BiometricPromptState {
    /** Whether the prompt is on screen; callbacks are dropped otherwise. */
    public boolean promptShowing;
    /** Set while errors are to be ignored (the prompt is being dismissed on purpose). */
    public boolean errorsSuppressed;
    /** Created on first use: the last error, failure and success. */
    public Emitter errorEvent;
    public Emitter failureEvent;
    public Emitter successEvent;
    /** The authentication type of the last success; -1 unknown. */
    public int resultType = -1;

    /** Sets the emitter's value now on the main thread, else posts it there. */
    public static void updateValue(Emitter emitter, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            emitter.setValue(value);
        } else {
            emitter.postValue(value);
        }
    }

    /** Takes a success of unknown type as a biometric one (the type the prompt was shown for). */
    public void inferResultType() {
        resultType = 2;
    }
}
