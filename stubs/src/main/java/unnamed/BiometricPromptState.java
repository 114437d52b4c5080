// Stand-in for the biometric library's prompt view model (the state a WeakOwnerHolder keeps weakly).
package unnamed;

public class BiometricPromptState {
}
