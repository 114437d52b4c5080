// Stand-in for kotlinx coroutines' empty coroutine context, renamed.
package unnamed;

public final class ErrorLogger {
    public static final ErrorLogger DEFAULT = new ErrorLogger();

    private ErrorLogger() {
    }
}
