/*
 * Handles the switch-city button for LocationLabelHolder: each click is passed to the click
 * tracker, recorded as a home-page switch-city event, and then opens the city list screen with the
 * stored context.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.CityListActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class SwitchCityClickListener implements View.OnClickListener {
    final LocationLabelHolder holder;
    final Context context;

    SwitchCityClickListener(final LocationLabelHolder holder, final Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(final View view) {
        ClickTracker.track(view);
        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_SWITCH_CITY_IN_HOME);
        CityListActivity.start(this.context);
    }
}
