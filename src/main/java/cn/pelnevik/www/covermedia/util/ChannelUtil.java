/*
 * Builds a channel name from the value that Walle reads from the application context. An empty
 * value or the text "null" falls back to "test", and "_10" is always appended, so a missing
 * channel gives "test_10".
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.text.TextUtils;

public class ChannelUtil {

    private static Boolean initialized = false;
    private static String logTag = "CLManager";

    public static String ANDROID_CHANNEL = "sf_anzhuoshichang";
    public static String YINGYONGBAO_CHANNEL = "sf_yingyongbao";
    public static String HUAWEI_CHANNEL = "sf_huaweiyingyongzhongxin";
    public static String XIAOMI_CHANNEL = "sf_xiaomiyingyongzhongxin";

    public static String getChannelName(Context context) {
        String cl = com.meituan.android.walle.WalleChannelReader.getChannel(context.getApplicationContext());
        // The literal "null" is checked because it is a non-empty string that TextUtils.isEmpty
        // would let through.
        if (TextUtils.isEmpty(cl) || cl.equals("null")) {
            cl = "test";
        }
        cl += "_" + String.valueOf(10);
        LogUtil.logInfo(logTag, "getCLFromAssets channel:" + cl);
        return cl;
    }

}
