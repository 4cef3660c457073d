/*
 * Wraps a single Smaato Logger in a final field.
 */
package unnamed;

import com.smaato.sdk.core.log.Logger;

public final class LoggerHolder2 {
    public final Logger logger;

    public LoggerHolder2(Logger logger) {
        this.logger = logger;
    }
}
