package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.view.View;

import cn.pelnevik.www.covermedia.util.ActivityUtil;

import com.sobey.tmkit.dev.track2.c_2;

/**
 * Click handler that passes the view to c_2.a first, then gives the held activity to
 * ActivityUtil.handleClick.
 */
class ActivityClickListener implements View.OnClickListener {
    final Activity activity;

    ActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        c_2.a(view);
        ActivityUtil.handleClick(this.activity);
    }
}
