/*
 * Click handler for a comment tip action. After reporting the click to the tracker, it calls the
 * supplied TipActionListener's onDeleteClick, whichever view was clicked.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CommentTipActionClickListener implements View.OnClickListener {

    final CommentAdapter.ViewHolder holder;
    final CommentAdapter.TipActionListener callback;

    CommentTipActionClickListener(CommentAdapter.ViewHolder holder, CommentAdapter.TipActionListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        this.callback.onDeleteClick();
    }
}
