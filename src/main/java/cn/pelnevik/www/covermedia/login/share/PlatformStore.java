/*
 * Keeps the social-login session in one private SharedPreferences file named platform_info. Every
 * static method shares one prefs field that is opened at class load, so
 * FMApplication.getInstance() must already return the application when this class is first used.
 * saveSession writes the platform flag and the token set, which getPlatformFlag and getTokenValues
 * read back. saveLoginResult stores a LoginResult as JSON for getLoginResult to parse. Writes use
 * apply(), so they show in memory at once and reach disk later, and clear() removes every key,
 * login_info included.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.util.LogUtil;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class PlatformStore {

    private static SharedPreferences prefs = FMApplication.getInstance().getSharedPreferences(
            "platform_info", Context.MODE_PRIVATE);

    public static void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    public static void saveSession(int platform,
            String token, String uid, long expire, String refresh) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("platform_flag", platform);
        editor.putString("access_token", token);
        editor.putString("user_id", uid);
        editor.putLong("expires_in", expire);
        editor.putString("refresh_token", refresh);
        editor.apply();
    }

    public static void saveLoginResult(LoginResult result) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("login_info", new Gson().toJson(result));
        editor.apply();
        // Posted after apply(), so a subscriber that calls getLoginResult already sees the new
        // JSON.
        EventBus.getDefault().post(new ProfileUpdateEvent());
    }

    public static LoginResult getLoginResult() {
        String s = prefs.getString("login_info", "");
        LogUtil.logError("Login result", s);
        // With nothing saved the string is empty and Gson returns null, so callers must handle a
        // null result.
        return new Gson().fromJson(s, LoginResult.class);
    }

    public static int getPlatformFlag() {
        return prefs.getInt("platform_flag", 0);
    }

    /**
     * Missing keys come back as null strings and 0 for expires_in, so every call returns the same
     * four keys.
     */
    public static ContentValues getTokenValues() {
        ContentValues values = new ContentValues();
        values.put("access_token", prefs.getString("access_token", null));
        values.put("user_id", prefs.getString("user_id", null));
        values.put("expires_in", prefs.getLong("expires_in", 0));
        values.put("refresh_token", prefs.getString("refresh_token", null));
        return values;
    }

    public static ContentValues getUserValues() {
        ContentValues values = new ContentValues();
        values.put("user_name", prefs.getString("user_name", ""));
        values.put("user_avatar", prefs.getString("user_avatar", ""));
        return values;
    }
}
