/*
 * Back-button handler for a toolbar. It records the click through the tracking call first. Then,
 * if the stored context is an Activity, it triggers that activity's back navigation; for any other
 * context, such as an application context, only the click is recorded.
 */
package cn.pelnevik.lib.views.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

class ToolBarBackClickListener implements View.OnClickListener {
    final CoverToolBarLayout toolBar;

    final Context context;

    ToolBarBackClickListener(CoverToolBarLayout coverToolBarLayout, Context context) {
        this.toolBar = coverToolBarLayout;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
        if (this.context instanceof Activity) {
            ((Activity) this.context).onBackPressed();
        }
    }
}
