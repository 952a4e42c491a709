/*
 * Callback for a submitted reply. It copies the server's ids onto the locally created Comment and
 * marks it as no longer local, then lets NewsActionHelper.CommentCallback finish the success
 * handling.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;

class ReplySuccessCallback extends NewsActionHelper.CommentCallback {

    final CommentSubmitListener outer;

    final Comment comment;

    ReplySuccessCallback(CommentSubmitListener outer, long localReplyId, Comment comment) {
        super(localReplyId);
        this.outer = outer;
        this.comment = comment;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Comment> httpResultEntity) throws Exception {
        if(httpResultEntity != null && httpResultEntity.getObject() != null) {
            Comment incoming = httpResultEntity.getObject();
            comment.reply_id = incoming.reply_id;
            // A server first_id of -1 makes the reply its own thread root: reply_id 57 with
            // first_id -1 gives first_id 57.
            comment.first_id = (incoming.first_id == -1 ? comment.reply_id : incoming.first_id);
            comment.local = false;
        }
        // Runs after the copy, and also when the result or its object is null.
        super.onSuccess(httpResultEntity);
    }
}
