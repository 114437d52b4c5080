// Stand-in for Glide's package-private CallbackException: a throwable from a request's callback, wrapped.
package unnamed;

public final class CallbackFailure extends RuntimeException {
    public CallbackFailure(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
