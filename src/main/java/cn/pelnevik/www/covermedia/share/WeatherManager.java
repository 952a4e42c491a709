package cn.pelnevik.www.covermedia.share;

import android.content.Context;

import app.http.HttpManager;
import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TheDayWeatherEntity;
import cn.pelnevik.www.covermedia.util.LocationPrefs;

import java.util.HashMap;

/**
 * Recreated from its callers (the class was missing from the tree). Asks the server for today's
 * weather at the stored location ("getTheDayWeather" with city, latitude and longitude) and hands
 * the result to the listener; a failed request hands null.
 */
public class WeatherManager {

    public interface OnWeatherListener {
        void onWeatherLoaded(TheDayWeatherEntity entity);
    }

    public static void loadWeather(Context context, final OnWeatherListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("city", LocationPrefs.getCity(context));
        params.put("latitude", LocationPrefs.getLatitude(context));
        params.put("longitude", LocationPrefs.getLongitude(context));
        HttpManager.getInstance().postData("getTheDayWeather", params, TheDayWeatherEntity.class,
                new HttpObserver<HttpResultEntity<TheDayWeatherEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<TheDayWeatherEntity> result)
                            throws Exception {
                        listener.onWeatherLoaded(result == null ? null : result.getData());
                    }

                    @Override
                    protected void onFailure(int errorCode, String message) throws Exception {
                        listener.onWeatherLoaded(null);
                    }
                });
    }
}
