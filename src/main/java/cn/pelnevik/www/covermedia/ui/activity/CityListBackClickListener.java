package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Back click on the city list closes the screen after passing the view to ClickTracker.trackClick.
 */
class CityListBackClickListener implements View.OnClickListener {
    final CityListActivity activity;

    CityListBackClickListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.activity.finish();
    }
}
