/*
 * Logs the click with ClickTracker and asks the presenter for the location again. Unlike
 * ChooseLocationClickListener, it makes no network check first.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ChooseLocationRefreshClickListener implements View.OnClickListener {
    final ChooseLocationActivity activity;

    ChooseLocationRefreshClickListener(ChooseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.activity.presenter.requestLocation();
    }
}
