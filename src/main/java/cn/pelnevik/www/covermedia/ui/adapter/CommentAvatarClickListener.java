/*
 * Click handler for a comment author's avatar in the news detail list. It reports the click, then
 * opens that commenter's home page through FollowManager, using the holder's context and the
 * comment's user id.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CommentAvatarClickListener implements View.OnClickListener {
    final NewsDetailRecyclerViewAdapter.CommentHolder holder;
    final Comment comment;

    CommentAvatarClickListener(NewsDetailRecyclerViewAdapter.CommentHolder holder, Comment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        FollowManager.openUserHome(holder.itemView.getContext(), comment.getUser_id(), 0L);
    }
}
