/*
 * Tapping the back control on the dynamic detail page logs the click, then runs the back handling
 * of the activity held in the fragment's activity field.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * 动态详情页返回监听
 *
 */
class DynamicDetailBackClickListener implements View.OnClickListener {
    final DynamicDetailFragment fragment;

    DynamicDetailBackClickListener(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        fragment.activity.onBackPressed();
    }
}
