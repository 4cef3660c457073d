/*
 * Lazily builds a single shared CompositeLogger holding one LevelLogger at the requested level.
 * WARNING is offered as a default for callers to pass.
 */
package unnamed;

import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.util.Objects;

public abstract class LoggerHolder {
    public static volatile CompositeLogger logger = null;
    public static final LogLevel DEFAULT_LEVEL = LogLevel.WARNING;

    public static void initialize(LogLevel logLevel) {
        Objects.requireNonNull(logLevel);
        // Double-checked locking. The volatile field lets later calls skip the lock once it is
        // set, and any later call with another level changes nothing.
        if (logger == null) {
            synchronized (LoggerHolder.class) {
                if (logger == null) {
                    CompositeLogger compositeLogger = new CompositeLogger();
                    LevelLogger levelLogger = new LevelLogger(logLevel);
                    Objects.requireNonNull(levelLogger);
                    compositeLogger.loggers.add(levelLogger);
                    logger = compositeLogger;
                }
            }
        }
    }
}
