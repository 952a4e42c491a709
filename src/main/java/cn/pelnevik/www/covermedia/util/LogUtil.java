/*
 * A logging front end. Every public method forwards to printLog with a tag and a level code:
 * logVerbose passes 2, logInfo 4, logWarn 8, and logError and logException 16. forcePrint is false
 * in every call. The single-argument forms use the package-name tag. log is an alias for logInfo.
 */
package cn.pelnevik.www.covermedia.util;

import android.util.Log;

import cn.pelnevik.www.covermedia.FMApplication;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LogUtil {

	/**
	 * This runs when the class is first loaded, so FMApplication.getInstance() must already return
	 * the application before any LogUtil call.
	 */
	private final static String logTag = FMApplication.getInstance().getPackageName();

    private static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"[MM-dd hh:mm:ss]",Locale.CHINA);


	public static void logException(Exception exception) {
		printLog(logTag, Log.getStackTraceString(exception), 16,
				false);
	}

	public static void logVerbose(String message) {
		printLog(logTag, message, 2, false);
	}

	public static void logVerbose(String tag, String message) {
		printLog(tag, message, 2, false);
	}

	private static void printLog(String tag, String message, int logLevel,
			boolean forcePrint) {
	}

	public static void logException(String tag, String message,
			Throwable exception) {
		// The message and the stack trace are joined with a newline into a single log entry.
		printLog(tag,
				message + "\n" + Log.getStackTraceString(exception),
				16, false);
	}

	public static void logException(Throwable exception) {
		printLog(logTag, Log.getStackTraceString(exception), 16,
				false);
	}

	public static void logError(String message) {
		printLog(logTag, message, 16, false);
	}

	public static void logError(String tag, String message) {
		printLog(tag, message, 16, false);
	}

	public static void logInfo(String message) {
		printLog(logTag, message, 4, false);
	}

	public static void logInfo(String tag, String message) {
		printLog(tag, message, 4, false);

	}

	/**
	 * This delegates to logInfo, so it uses level 4.
	 */
	public static void log(String tag, String message) {
		logInfo(tag, message);
	}

	public static void log(String message) {
		logInfo(message);
	}

	public static void logWarn(String message) {
		printLog(logTag, message, 8, false);
	}

	public static void logWarn(String tag, String message) {
		printLog(tag, message, 8, false);
	}

}
