// Stand-in for FreeMarker's Logger (freemarker.log.Logger): the error and warning calls its java.util.logging adapter makes.
package unnamed;

public abstract class AbstractLogger {
    public abstract void error(String message);

    public abstract void warn(String message);

    /** The logger of a category, backed by java.util.logging. */
    public static AbstractLogger getLogger(String category) {
        return new JulLoggerAdapter(java.util.logging.Logger.getLogger(category));
    }
}
