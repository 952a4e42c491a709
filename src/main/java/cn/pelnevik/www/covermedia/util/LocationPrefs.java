/*
 * Stores the device location in preferences: coordinates as floats and city, province, country and
 * district as strings. It also uploads a position to the server. The save methods ignore empty
 * values, so a blank lookup never erases a stored one. clearPosition is the only method that
 * resets values, and it writes 0 and "". The getters default to 0 and "", so a cleared value reads
 * the same as one that was never saved. ChannelListUtil uses getCity and getDistrict for its
 * channel request.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.text.TextUtils;

import com.hongyuan.news.R;

import app.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class LocationPrefs {


    /**
     * All six values are reset together. A latitude and longitude of 0 afterwards cannot be told
     * apart from a real position at 0,0.
     */
    public static void clearPosition(Context context) {
        PreferenceUtil.putFloat(context,
                context.getString(R.string.preference_latitude), 0f);
        PreferenceUtil.putFloat(context,
                context.getString(R.string.preference_longitude), 0f);
        PreferenceUtil.putString(context,
                context.getString(R.string.preference_city), "");
        PreferenceUtil.putString(context,
                context.getString(R.string.preference_province), "");
        PreferenceUtil.putString(context,
                context.getString(R.string.preference_country), "");
        PreferenceUtil.putString(context,
                context.getString(R.string.preference_district), "");

    }

    /**
     * The cast to float keeps about seven significant digits, so a longitude of 104.0665839 is
     * stored as roughly 104.06658.
     */
    public static void saveLatLng(Context context, double latitude, double longitude) {
        /** 保存地理位置经纬度*/
        PreferenceUtil.putFloat(context,
                context.getString(R.string.preference_latitude), (float) latitude);
        PreferenceUtil.putFloat(context,
                context.getString(R.string.preference_longitude), (float) longitude);
    }

    /**
     * A null or empty city is ignored and the previous city is kept. The province, country and
     * district savers follow the same rule.
     */
    public static void saveCity(Context context, String city) {
        /** 保存地理位置所在城市*/
        if (!TextUtils.isEmpty(city)) {
            PreferenceUtil.putString(context,
                    context.getString(R.string.preference_city), city);
        }
    }

    /**
     * Posts "setPosition" with the given position text and coordinates, not the stored
     * preferences, and SetPositionCallback handles the response. Any exception while building or
     * sending the request is swallowed.
     */
    public static final void uploadPosition(Context context, String position, final double latitude, final double longitude) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("position", position);
            params.put("latitude", latitude);
            params.put("longitude", longitude);
            HttpManager.getInstance().postData("setPosition", params, Object.class, new SetPositionCallback());
        } catch (Exception e) {
        }

    }

    public static String getCity(Context context) {
        return PreferenceUtil.getString(context,
                context.getString(R.string.preference_city), "");
    }

    public static void saveCountry(Context context, String country) {
        /** 保存地理位置所在国家*/
        if (!TextUtils.isEmpty(country)) {
            PreferenceUtil.putString(context,
                    context.getString(R.string.preference_country), country);
        }
    }

    public static String getCountry(Context context) {
        return PreferenceUtil.getString(context,
                context.getString(R.string.preference_country), "");
    }

    public static void saveProvince(Context context, String province) {
        /** 保存地理位置所在省份*/
        if (!TextUtils.isEmpty(province)) {
            PreferenceUtil.putString(context,
                    context.getString(R.string.preference_province), province);
        }
    }

    public static String getDistrict(Context context) {
        return PreferenceUtil.getString(context,
                context.getString(R.string.preference_district), "");
    }

    public static void saveDistrict(Context context, String district) {
        /** 保存地理位置所在区域*/
        if (!TextUtils.isEmpty(district)) {
            PreferenceUtil.putString(context,
                    context.getString(R.string.preference_district), district);
        }
    }

    /**
     * Returns 0 when nothing has been saved or after clearPosition.
     */
    public static float getLatitude(Context context) {
        return PreferenceUtil.getFloat(context,
                context.getString(R.string.preference_latitude), (float) 0);
    }

    public static float getLongitude(Context context) {
        return PreferenceUtil.getFloat(context,
                context.getString(R.string.preference_longitude), (float) 0);
    }

    public static String getProvince(Context context) {
        return PreferenceUtil.getString(context,
                context.getString(R.string.preference_province), "");
    }

}
