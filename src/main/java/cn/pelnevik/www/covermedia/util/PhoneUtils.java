/*
 * Counts a string as a phone number when its trimmed length is exactly 11 characters.
 */
package cn.pelnevik.www.covermedia.util;

import android.text.TextUtils;

public class PhoneUtils {
    public static boolean isPhoneNumber(String str){
        if (TextUtils.isEmpty(str)){
            return false;
        }
        return str.trim().length() == 11;
    }
}
