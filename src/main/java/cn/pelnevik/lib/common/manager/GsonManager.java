package cn.pelnevik.lib.common.manager;

import com.google.gson.Gson;

public class GsonManager {

    /**
     * One shared instance. Gson instances are thread-safe, so callers can reuse it.
     */
    private static final Gson gson = new Gson();

    public static final Gson getGson() {
        return gson;
    }
}
