/*
 * Completes a locally built comment once the server accepts it. The server's reply id replaces the
 * local time-based placeholder, the thread root id is set, and the local flag is cleared, all
 * before the parent callback runs.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;

class CommentReplyCallback extends NewsActionHelper.CommentCallback {
    final CommentSubmitListener owner;
    final Comment comment;

    CommentReplyCallback(CommentSubmitListener owner, long replyId, Comment comment) {
        super(replyId);
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Comment> entity) throws Exception {
        if (entity != null && entity.getObject() != null) {
            Comment newComment = entity.getObject();
            comment.reply_id = newComment.reply_id;
            // A server first_id of -1 marks a top-level comment, so the comment becomes its own
            // thread root; e.g. reply_id 812 with first_id -1 gives first_id 812.
            comment.first_id = newComment.first_id == -1 ? comment.reply_id : newComment.first_id;
            comment.local = false;
        }
        super.onSuccess(entity);
    }
}
