package log;

/**
 * LogImpl asks isLoggable first and calls write only when it returns true; the message passed to
 * write is never empty.
 */
public interface LogAppender {
    /**
     * 输出日志
     *
     * @param logLevel - 日志级别
     * @param tag      - 模块标识
     * @param content  - 日志内容
     */
    void write(final int logLevel, final String tag, final String content);

    /**
     * 是否打印输出日志
     *
     * @param logLevel - 日志级别
     * @param tag      - 模块标识
     * @return true - 是
     */
    boolean isLoggable(final int logLevel, final String tag);
}
