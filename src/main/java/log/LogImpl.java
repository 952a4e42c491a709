/*
 * Routes log calls to a list of LogAppender objects. Each level method goes through log, which
 * takes and clears the calling thread's tag and applies String.format only when arguments are
 * given. dispatch then adds any throwable's stack trace and hands the text to each appender whose
 * isLoggable accepts the level and tag. Because the tag is thread-local and cleared on use,
 * tag(...) affects only the next log call made on the same thread.
 */
package log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LogImpl implements Logger {

    private final ThreadLocal<String> tag = new ThreadLocal<>();
    private final List<LogAppender> appenders = new ArrayList<>();

    /**
     * Retrieves the tag associated with the current thread and removes it,
     * returning null if no tag was set.
     */
    private String popTag() {
        String tag = this.tag.get();
        if (tag != null) {
            this.tag.remove();
            return tag;
        }
        return null;
    }

    private synchronized void log(int priority, Throwable t, String msg, Object... args) {
        AdapterViewHolder.checkNotNull(msg);
        // popTag runs on every call, so a tag is consumed even when no appender writes; e.g.
        // tag("Net").info("n=%d", 3) sends INFO, tag Net, text n=3, and a following info call on
        // that thread has a null tag.
        dispatch(priority, popTag(), format(msg, args), t);
    }

    private String format(String msg, Object... args) {
        if (args != null && args.length != 0) {
            return String.format(msg, args);
        }
        return msg;
    }

    public synchronized void dispatch(int priority, String tag, String message, Throwable t) {
        // With both a message and a throwable, the trace is appended after " : "; with only a
        // throwable, the trace becomes the whole message.
        if (t != null && message != null) {
            message += " : " + AdapterViewHolder.getStackTraceString(t);
        }
        if (t != null && message == null) {
            message = AdapterViewHolder.getStackTraceString(t);
        }

        // Appenders are never handed a message that AdapterViewHolder.isEmpty rejects; this
        // placeholder replaces it.
        if (AdapterViewHolder.isEmpty(message)) {
            message = "Empty/NULL log message";
        }

        for (LogAppender appender : appenders) {
            if (appender.isLoggable(priority, tag)) {
                appender.write(priority, tag, message);
            }
        }
    }

    /*==============外部接口实现=================*/
    @Override
    public void debugObject(Object o) {
        log(Log.DEBUG, null, AdapterViewHolder.toString(o));
    }

    @Override
    public void json(String json) {
        if (AdapterViewHolder.isEmpty(json)) {
            debugObject("Empty/Null json content");
            return;
        }
        try {
            json = json.trim();
            // The first non-blank character alone picks the parser. Output is pretty-printed with
            // a two-space indent and passed through debugObject with no arguments, so a % inside
            // the JSON is not read as a format specifier.
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.toString(2);
                debugObject(message);
                return;
            }
            if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                String message = jsonArray.toString(2);
                debugObject(message);
                return;
            }
            logError("Invalid Json");
        } catch (JSONException e) {
            logError("Invalid Json");
        }
    }

    @Override
    public void info(String fmt, Object... args) {
        log(Log.INFO, null, fmt, args);
    }

    @Override
    public void error(Throwable error, String fmt, Object... args) {
        log(Log.ERROR, error, fmt, args);
    }

    @Override
    public Logger tag(String tag) {
        // A null tag leaves any tag already set on this thread in place.
        if (tag != null) {
            this.tag.set(tag);
        }
        return this;
    }

    @Override
    public void debug(String fmt, Object... args) {
        log(Log.DEBUG, null, fmt, args);
    }

    @Override
    public void verbose(String fmt, Object... args) {
        log(Log.VERBOSE, null, fmt, args);
    }

    @Override
    public void logError(String fmt, Object... args) {
        error(null, fmt, args);
    }

    @Override
    public void warn(String fmt, Object... args) {
        log(Log.WARN, null, fmt, args);
    }

}
