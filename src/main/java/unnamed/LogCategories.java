/*
 * Loading the class fetches two FreeMarker runtime loggers and builds a NoNestingWriter; threadEnv
 * gives each thread its own slot.
 */
package unnamed;

public abstract class LogCategories {
    public static final ThreadLocal threadEnv = new ThreadLocal<>();

    static {
        AbstractLogger.getLogger("freemarker.runtime");
        AbstractLogger.getLogger("freemarker.runtime.attempt");
        new NoNestingWriter();
    }

}
