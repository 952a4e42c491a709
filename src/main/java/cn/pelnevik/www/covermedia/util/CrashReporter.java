package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Only the handler installed before this object was built is forwarded to after reporting.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private Context appContext;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Context paramContext) {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.appContext = paramContext.getApplicationContext();
    }

    @Override
    public void uncaughtException(Thread paramThread, Throwable paramThrowable) {
        // A null throwable is ignored entirely.
        if (paramThrowable != null) {
            MobclickAgent.reportError(this.appContext, paramThrowable);
            this.defaultHandler.uncaughtException(paramThread, paramThrowable);
        }
    }
}
