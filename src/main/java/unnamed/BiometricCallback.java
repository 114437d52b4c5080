/*
 * Turns platform BiometricPrompt callbacks into events on a BiometricPromptState that is reached
 * only through a WeakOwnerHolder weak reference, so the constructor argument must be a
 * WeakOwnerHolder or each callback fails its cast. Every callback drops the event when the state
 * has been collected or promptShowing is false, and errors are also dropped while errorsSuppressed
 * is set. Errors, failures and successes each go through BiometricPromptState.updateValue on their
 * own Emitter field, which is created on first use. Help messages are ignored.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final AuthenticationListener owner;

    public BiometricCallback(final AuthenticationListener owner) {
        super();
        this.owner = owner;
    }

    public void onAuthenticationError(final int n, final CharSequence charSequence) {
        final BiometricPromptState owner = (BiometricPromptState)((WeakOwnerHolder)this.owner).ownerRef.get();
        if (owner != null && !owner.errorsSuppressed && owner.promptShowing) {
            final BiometricPromptState owner2 = (BiometricPromptState)((WeakOwnerHolder)this.owner).ownerRef.get();
            // The platform error code and message are passed on unchanged inside an
            // AuthenticationError.
            final AuthenticationError on = new AuthenticationError(n, charSequence);
            Emitter r = owner2.errorEvent;
            // The emitter is created lazily and stored back on the state, so later errors reuse
            // the same instance.
            if (r == null) {
                r = new Emitter();
                owner2.errorEvent = r;
            }
            BiometricPromptState.updateValue(r, on);
        }
    }

    public void onAuthenticationFailed() {
        final BiometricPromptState owner = (BiometricPromptState)((WeakOwnerHolder)this.owner).ownerRef.get();
        if (owner != null && owner.promptShowing) {
            final BiometricPromptState owner2 = (BiometricPromptState)((WeakOwnerHolder)this.owner).ownerRef.get();
            Emitter u = owner2.failureEvent;
            if (u == null) {
                u = new Emitter();
                owner2.failureEvent = u;
            }
            // A failed attempt carries no data, so Boolean.TRUE is sent as the value.
            BiometricPromptState.updateValue(u, Boolean.TRUE);
        }
    }

    public void onAuthenticationHelp(final int n, final CharSequence charSequence) {
    }

    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult t) {
        BiometricPrompt.CryptoObject cryptoObject = null;
        if (t != null) {
            cryptoObject = t.getCryptoObject();
            if (cryptoObject != null && cryptoObject.getCipher() == null && cryptoObject.getSignature() == null && cryptoObject.getMac() == null) {
                final int sdk = Build.VERSION.SDK_INT;
                if ((sdk < 30 || cryptoObject.getIdentityCredential() == null) && (sdk < 33 || cryptoObject.getPresentationSession() == null) && sdk >= 35) {
                    final long handle = cryptoObject.getOperationHandle();
                    final int sign = handle < 0L ? -1 : handle == 0L ? 0 : 1;
                }
            }
        }
        // On API 30 and up the type comes from the result, or is -1 without one; API 29 gives -1;
        // any lower level is reported as 2.
        int authenticationType;
        if (Build.VERSION.SDK_INT >= 30) {
            if (t != null) {
                authenticationType = t.getAuthenticationType();
            }
            else {
                authenticationType = -1;
            }
        }
        else if (Build.VERSION.SDK_INT != 29) {
            authenticationType = 2;
        }
        else {
            authenticationType = -1;
        }
        AuthResult t2 = new AuthResult(cryptoObject, authenticationType);
        final BiometricPromptState owner = (BiometricPromptState)((WeakOwnerHolder)this.owner).ownerRef.get();
        if (owner != null && owner.promptShowing) {
            // A value of -1 means the type is unknown, so the state infers one and its resultType
            // replaces the value in the result.
            if (authenticationType == -1) {
                ((BiometricPromptState)((WeakOwnerHolder)this.owner).ownerRef.get()).inferResultType();
                t2 = new AuthResult(cryptoObject, owner.resultType);
            }
            final BiometricPromptState owner2 = (BiometricPromptState)((WeakOwnerHolder)this.owner).ownerRef.get();
            Emitter r2 = owner2.successEvent;
            if (r2 == null) {
                r2 = new Emitter();
                owner2.successEvent = r2;
            }
            BiometricPromptState.updateValue(r2, t2);
        }
    }
}
