/*
 * Null and empty checks for strings and lists.
 */
package cn.pelnevik.www.covermedia.util;

import java.util.List;

public class EmptyCheckUtil {
    /**
     * 空字符串判断
     *
     * @return str为null或者内容为空返回true
     */
    public static boolean isBlankString(String str) {
        // True for null, an empty string, a string that is exactly one whitespace character
        // (matches tests the whole string), or the text "null" in any letter case.
        if (str == null || str.matches("\\s") || str.length() == 0 || "null".equalsIgnoreCase(str))
            return true;
        return false;
    }

    /**
     * Treats a null list the same as an empty one.
     */
    public static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }
}
