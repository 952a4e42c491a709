package cn.pelnevik.www.covermedia.util;

import android.content.Context;

/**
 * Recreated from its caller (the class was missing from the tree): the name AddVideoTopicCallback
 * uses for ToastDialogHelper.showTextToast.
 */
public class ToastUtil {

    public static void show(Context context, String text) {
        ToastDialogHelper.showTextToast(context, text);
    }
}
