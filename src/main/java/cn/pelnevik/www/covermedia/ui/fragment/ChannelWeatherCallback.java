/*
 * Applies the day's weather to ChannelFragment's header once WeatherManager delivers it. The
 * weather block is shown when an icon URL or a highest temperature is present, and hidden
 * otherwise, including for null. The icon loads only when its URL is non-empty. The entity, null
 * included, is stored in the fragment's weather field in every case.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.TheDayWeatherEntity;
import cn.pelnevik.www.covermedia.share.WeatherManager;

class ChannelWeatherCallback implements WeatherManager.OnWeatherListener {
    final ChannelFragment fragment;

    ChannelWeatherCallback(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWeatherLoaded(TheDayWeatherEntity entity) {
        if(entity != null && (!TextUtils.isEmpty(entity.getWeather_img()) || !TextUtils.isEmpty(entity.getHighest_temperature()))) {
            this.fragment.weatherLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(entity.getWeather_img())) {
                ImageLoader.getInstance().clearAndLoadBitmap(this.fragment.getContext(), entity.getWeather_img(), this.fragment.weatherImgView);
            }

            // The temperature text is set even when it is empty, as long as an icon made the block
            // visible.
            this.fragment.weatherTempView.setText(entity.getHighest_temperature());
        } else {
            this.fragment.weatherLayout.setVisibility(View.GONE);
        }

        this.fragment.weather = entity;
    }
}
