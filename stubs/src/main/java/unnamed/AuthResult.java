// Stand-in for the biometric library's authentication result: the crypto object, if any, and the type.
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public final class AuthResult {
    public final BiometricPrompt.CryptoObject cryptoObject;
    public final int authenticationType;

    public AuthResult(BiometricPrompt.CryptoObject cryptoObject, int authenticationType) {
        this.cryptoObject = cryptoObject;
        this.authenticationType = authenticationType;
    }
}
