/*
 * Routes static logging calls through one shared SdkEventHandler named "MraidLog". Debug messages
 * go at level 1 and errors at level 4, with the tag, format text and arguments passed on
 * unchanged.
 */
package unnamed;

public abstract class MraidLog {
    public static final SdkEventHandler logger = new SdkEventHandler("MraidLog", 4);

    public static void logDebug(String tag, String msg, Object... args) {
        logger.logMessage(1, tag, msg, args);
    }

    public static void logError(String tag, String msg, Object... args) {
        logger.logMessage(4, tag, msg, args);
    }
}
