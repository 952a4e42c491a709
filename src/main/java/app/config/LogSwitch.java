package app.config;

/**
 * 日志开关类
 */
public class LogSwitch {
/**
 *
 *全局日志开关，默认关闭
 */
 public static boolean enabled = false;
}
