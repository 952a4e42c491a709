/*
 * Opens the user center of a comment's author when the author area is tapped. It reports the click
 * first and uses the holder's item view context to start the page.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CommentUserClickListener implements View.OnClickListener {

    final CommentRecyclerViewAdapter.CommentHolder holder;
    final Comment comment;

    CommentUserClickListener(CommentRecyclerViewAdapter.CommentHolder holder, Comment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The user id comes from the Comment captured when this listener was built, not from
        // whatever the holder shows now.
        FollowManager.openUserCenter(holder.itemView.getContext(), comment.getUser_id(), 0L);
    }
}
