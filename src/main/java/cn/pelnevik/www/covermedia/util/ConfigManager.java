package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import cn.pelnevik.www.covermedia.data.entity.ConfigEntity;

/**
 * Recreated from its caller AppInitializer (the class was missing from the tree): the name under
 * which AppInitializer reads assets/config.json. The reading is done by ConfigLoader, which the
 * share and login classes read the same configuration from.
 */
public class ConfigManager {

    public static void loadConfig(Context context) {
        ConfigLoader.loadConfig(context);
    }

    public static ConfigEntity getConfig() {
        return ConfigLoader.getConfig();
    }
}
