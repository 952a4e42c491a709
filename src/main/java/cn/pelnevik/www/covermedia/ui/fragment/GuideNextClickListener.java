/*
 * Click handler for the guide screen that records the click with the tracker and then calls the
 * fragment's jumpToMain.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GuideNextClickListener implements View.OnClickListener {
    final GuideFragment fragment;

    GuideNextClickListener(GuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        fragment.jumpToMain();
    }
}
