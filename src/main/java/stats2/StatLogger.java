/*
 * Static fan-out for statistics log lines. When enabled, each message goes first to the default
 * printer and then to every non-null printer in the map. Each printer that reports itself open
 * receives the message through the method matching the Android priority. Output stays off until
 * setEnabled(true) is called.
 */
package stats2;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import common.base.util.DefaultLogPrinter;
import common.base.util.LogPrinter;

public class StatLogger {

    /**
     * HashMap iteration order is unspecified, so extra printers receive a message in no fixed
     * order.
     */
    private static HashMap<String, LogPrinter> loggers = new HashMap<>();
    private final static LogPrinter defaultLogger = new DefaultLogPrinter();

    private static boolean enabled = false;

    private static void dispatch(int priority, String tag, String msg) {
        if (enabled) {
            if (defaultLogger != null) {
                route(defaultLogger, priority, tag, msg);
            }

            for (Map.Entry<String, LogPrinter> entry : loggers.entrySet()) {
                LogPrinter logger = entry.getValue();
                if (logger == null) {
                    continue;
                }
                route(logger, priority, tag, msg);
            }
        }
    }

    public static void info(String hintToken, String s) {
        dispatch(Log.INFO, hintToken, s);
    }

    private static void route(LogPrinter logger, int priority, String hintToken, String msg) {
        if (!logger.isOpen()) {
            return;
        }

        // ERROR (6) and 8 both reach error; any other priority outside VERBOSE to ERROR matches no
        // case and is dropped.
        switch (priority) {
            case Log.VERBOSE:
                logger.verbose(hintToken, msg);
                break;
            case Log.DEBUG:
                logger.debug(hintToken, msg);
                break;
            case Log.INFO:
                logger.info(hintToken, msg);
                break;
            case Log.WARN:
                logger.warn(hintToken, msg);
                break;
            case Log.ERROR:
            // level 8 is printed like ERROR
            case 8:
                logger.error(hintToken, msg);
                break;
        }
    }

    public static void setEnabled(boolean enabled) {
        StatLogger.enabled = enabled;
    }
}
