/*
 * Turns a tap on a view into a reload of the issue fragment: the click is logged through
 * ClickTracker first, then the fragment's refresh runs.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * 点击后发起请求
 */
class BaseIssueClickListener implements View.OnClickListener {

    final BaseIssueFragment fragment;

    BaseIssueClickListener(BaseIssueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        fragment.refresh();
    }
}
