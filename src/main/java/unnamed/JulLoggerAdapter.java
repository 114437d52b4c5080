/*
 * Sends error messages to a java.util.logging Logger at SEVERE level and warnings at WARNING
 * level.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JulLoggerAdapter extends AbstractLogger {
    public final Logger logger;

    public JulLoggerAdapter(Logger logger) {
        this.logger = logger;
    }

    @Override
    public final void error(String message) {
        this.logger.log(Level.SEVERE, message);
    }
    @Override
    public final void warn(String message) {
        this.logger.log(Level.WARNING, message);
    }

}
