/*
 * Forwards a tap on a comment row to the adapter's listener as onPraiseAt with the position bound
 * to this row. If no listener is set, the tap is only tracked.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

class CommentReplyClickListener4 implements View.OnClickListener {
    final CommentAdapter adapter;
    final int position;

    CommentReplyClickListener4(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        if (adapter.listener != null) adapter.listener.onPraiseAt(position);
    }
}
