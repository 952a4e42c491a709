/*
 * Keeps one shared ConfigEntity. getConfig returns the default entity until loadConfig has read
 * assets/config.json and parsed it with Gson into a replacement.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.content.res.Resources;

import cn.pelnevik.www.covermedia.data.entity.ConfigEntity;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ConfigLoader {
    private static ConfigEntity config;

    /**
     * Callers get the default config if loadConfig has not run or has failed. The outer
     * synchronized modifier already makes the inner locked check redundant in effect.
     */
    public synchronized static ConfigEntity getConfig() {
        if(config == null) {
            synchronized (ConfigLoader.class) {
                if(config == null) {
                    config = ConfigEntity.getDefaultEntity();
                }
            }
        }
        return config;
    }

    public static void loadConfig(Context context) {
        // Any failure, such as a missing asset or bad JSON, is printed and leaves the current
        // config unchanged.
        try {
            Resources res = context.getResources();
            InputStreamReader isr = new InputStreamReader(
                    res.getAssets().open("config.json"));
            BufferedReader br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = br.readLine()) != null) {
                // Line breaks are dropped when the lines are joined, so the JSON is parsed as one
                // line.
                sb.append(line);
            }
            parseConfig(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void parseConfig(String json) {
        // If parsing gives null, the next getConfig call puts the default entity back.
        config = GsonHolder.getGson().fromJson(json, ConfigEntity.class);
    }
}
