// Stand-in for the biometric library's authentication result (a success, no crypto object).
package unnamed;

public final class AuthResult {
}
