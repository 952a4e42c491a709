/*
 * Holds one shared Gson instance, created when the class loads.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import com.google.gson.Gson;

public class GsonHolder {


    private static final Gson gson = new Gson();

    public static final Gson getGson() {
        return gson;
    }

}
