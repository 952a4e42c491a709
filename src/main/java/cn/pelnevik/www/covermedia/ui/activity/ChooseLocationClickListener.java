/*
 * Click handler that logs the click with ClickTracker. Only when the network is available does it
 * ask the presenter for the location again and switch the list back to its content view, so an
 * offline click does nothing beyond tracking.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.util.NetworkUtil;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ChooseLocationClickListener implements View.OnClickListener {
    final ChooseLocationActivity activity;

    ChooseLocationClickListener(ChooseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        if (NetworkUtil.isNetworkAvailable(this.activity)) {
            this.activity.presenter.requestLocation();
            this.activity.recyclerView.showContent();
        }
    }
}
