/*
 * Click handler reached through the city list callback. After ClickTracker records the click, it
 * calls loadCityList on that callback's activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class SettingsItemClickListener implements View.OnClickListener {
    final CityListCallback callback;

    SettingsItemClickListener(CityListCallback callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.callback.activity.loadCityList();
    }
}
