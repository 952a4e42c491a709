/*
 * Reports each non-null uncaught exception to MobclickAgent, then passes it to the handler that
 * was the default when this object was constructed. Construct it before installing it as the
 * default handler, or it would capture itself.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private Context appContext;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Context context) {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (throwable != null) {
            MobclickAgent.reportError(this.appContext, throwable);
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
