package com.calsario.sdk.util;

import android.text.TextUtils;

/**
 * Recreated from its caller ExecuteTask (the class was missing from the tree). A request's key
 * enables its result handling and callbacks; requests sent without a key get neither.
 */
public class NetUtil {

    public static boolean isEnabled(String key) {
        return !TextUtils.isEmpty(key);
    }
}
