package cn.pelnevik.www.covermedia.ui.widget;

import com.google.gson.Gson;

/**
 * Recreated from its caller (the class was missing from the tree): the Gson shared through
 * GsonHolder.
 */
public class GsonUtil {

    public static Gson getGson() {
        return GsonHolder.getGson();
    }
}
