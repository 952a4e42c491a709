package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.view.View;

import cn.pelnevik.www.covermedia.util.ActivityUtil;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Click handler that passes the view to ClickTracker.trackClick first, then gives the held activity to
 * ActivityUtil.handleClick.
 */
class ActivityClickListener implements View.OnClickListener {
    final Activity activity;

    ActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        ActivityUtil.handleClick(this.activity);
    }
}
