/*
 * Logging methods that each take a message string and varargs arguments, exposed through the
 * LogSink marker interface.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.player2;

public class Logger implements LogSink {
    public void warn(String s, Object... args) {
        throw null;
    }

    public void info(String s, Object... args) {
        throw null;
    }

    public void error(String s, Object... args) {
        throw null;
    }
}
