package common.base.util;

/**
 * Recreated from its callers (the class was missing from the tree). A log output StatLogger routes
 * each message to; closed printers are skipped.
 */
public interface LogPrinter {

    boolean isOpen();

    void verbose(String tag, String msg);

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);
}
