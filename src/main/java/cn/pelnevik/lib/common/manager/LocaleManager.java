/*
 * Keeps one LocaleManager whose int code selects the app language: 2 maps to English and every
 * other code maps to Chinese. setLocale records the code, sets the JVM default locale and updates
 * the given context's resources. createLocaleContext applies a code the same way but returns a
 * configured context without recording the code. The recorded code lives only in memory and reads
 * 0 until setLocale runs.
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import java.util.Locale;

/**
 * Manages the app locale.
 */
public class LocaleManager {

    // ===== debug mode control =====
    public static boolean debugEnabled = false;
    public static boolean testMode = false;

    public int pendingLocaleCode = 0;

    // ===== 当前语言状态 =====
    private int currentLocaleCode = 0;

    // ===== 单例模式 =====
    private static LocaleManager instance;

    private LocaleManager() {}

    /**
     * Double-checked locking: the unsynchronised check skips the lock once the instance exists,
     * and the second check stops two threads that both saw null from each creating one.
     */
    public static LocaleManager getInstance() {
        if (instance == null) {
            synchronized (LocaleManager.class) {
                if (instance == null) {
                    instance = new LocaleManager();
                }
            }
        }
        return instance;
    }

    // ===== 语言代码转 Locale =====
    private Locale toLocale(int localeCode) {
        // Codes 0 and 1 fall to the default, so both give Locale.CHINESE.
        switch (localeCode) {
            case 2:
                return Locale.ENGLISH;
            default:
                return Locale.CHINESE;
        }
    }

    // ===== 语言代码转名称（用于日志） =====
    private String toLocaleName(int localeCode) {
        // Used only for the debug log in setLocale; unknown codes print as "undefine".
        switch (localeCode) {
            case 0:
                return "none";
            case 1:
                return "zh";
            case 2:
                return "en";
            default:
                return "undefine";
        }
    }

    // ===== 设置应用语言 =====
    public boolean setLocale(Context context, int localeCode) {
        // The log is written before the null check, so a call rejected for a null context still
        // appears in the log.
        if (debugEnabled) {
            Log.d("LocaleManager", "Request locale change: " + toLocaleName(currentLocaleCode) + " -> " + toLocaleName(localeCode));
        }

        if (context == null)
            return false;

        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        // Any int is accepted and recorded, and once the context is non-null the method always
        // returns true.
        currentLocaleCode = localeCode;
        Locale locale = toLocale(localeCode);
        Locale.setDefault(locale);
        // 根据系统版本选择更新方式
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // On API 24 and later, the context's resources and those of a new configuration
            // context are both updated; the new context itself is not returned.
            config.setLocales(new LocaleList(locale));
            // 使用 createConfigurationContext 创建新的 Context
            Context newContext = context.createConfigurationContext(config);
            // 更新所有资源
            resources.updateConfiguration(config, context.getResources().getDisplayMetrics());
            newContext.getResources().updateConfiguration(config, newContext.getResources().getDisplayMetrics());
        } else {
            config.setLocale(locale);
            // 低版本直接更新配置
            resources.updateConfiguration(config, context.getResources().getDisplayMetrics());
        }

        return true;
    }

    /**
     * 程式切換｜languageCode = 2 => EN
     * 程式切換｜languageCode = 1 => CN
     **/
    public int getCurrentLocale() {
        return currentLocaleCode;
    }


    // ===== 创建指定语言的上下文 =====
    public Context createLocaleContext(Context context, int localeCode) {
        // Before API 24, neither the default locale nor the resources change.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            // 低版本直接返回原 Context
            return context;
        }

        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();

        Locale locale = toLocale(localeCode);
        Locale.setDefault(locale);

        config.setLocales(new LocaleList(locale));

        Context newContext = context.createConfigurationContext(config);
        // Besides building the returned context, this also updates the passed context's resources
        // and the JVM default locale, while currentLocaleCode stays as it was.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        newContext.getResources().updateConfiguration(config, newContext.getResources().getDisplayMetrics());

        return newContext;
    }

}
