// Stand-in for the biometric library's authentication callback base (BiometricPrompt.AuthenticationCallback role).
package unnamed;

public abstract class AuthenticationListener {
}
