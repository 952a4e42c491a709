package log;

/**
 * Every caller shares the one LogImpl; the tag is kept per thread and is used up by the next log
 * call on that thread.
 */
public final class LogManager {

    private static Logger logger = new LogImpl();

    /**
     * @param tag - 日志TAG
     * @return Logger instance.
     */
    public static Logger getLogger(final String tag) {
        return logger.tag(tag);
    }

}
