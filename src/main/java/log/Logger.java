package log;

/**
 * A tag set through tag() applies only to the next log call made on the same thread, after which
 * it is cleared.
 */
public interface Logger {
    /**
     * DEBUG模式打印对象
     *
     * @param o
     */
    void debugObject(final Object o);

    /**
     * 打印Json
     *
     * @param json
     */
    void json(final String json);

    /**
     * INFO日志
     *
     * @param fmt
     * @param args
     */
    void info(final String fmt, final Object... args);

    /**
     * ERROR日志
     *
     * @param error
     * @param fmt
     * @param args
     */
    void error(final Throwable error, final String fmt, final Object... args);

    /**
     * 设置TAG
     *
     * @param tag
     */
    Logger tag(final String tag);

    /**
     * DEBUG日志
     *
     * @param fmt
     * @param args
     */
    void debug(final String fmt, final Object... args);

    /**
     * VERBOSE日志
     *
     * @param fmt
     * @param args
     */
    void verbose(final String fmt, final Object... args);

    /**
     * ERROR日志（无异常）
     *
     * @param fmt
     * @param args
     */
    void logError(final String fmt, final Object... args);

    /**
     * WARN日志
     *
     * @param fmt
     * @param args
     */
    void warn(final String fmt, final Object... args);
}
