// Stand-in for the biometric library's error event: the platform's error code and message.
package unnamed;

public final class AuthenticationError {
    public final int code;
    public final CharSequence message;

    public AuthenticationError(int code, CharSequence message) {
        this.code = code;
        this.message = message;
    }
}
