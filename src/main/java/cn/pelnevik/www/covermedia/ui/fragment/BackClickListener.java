/*
 * Click handler that records the tapped view with the click tracker, then asks the comment
 * fragment's host activity to perform its back action.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class BackClickListener implements View.OnClickListener {
    final CommentFragment fragment;

    BackClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        fragment.hostActivity.onBackPressed();

    }
}
