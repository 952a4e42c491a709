/*
 * Completes a locally created live comment once the server accepts it: the server's reply id and
 * first id are copied into the same Comment object and its local flag is cleared. A
 * LIVE_COMMENT_SUCCESS record with the live news id and the comment id is then sent to
 * RecordManager. The parent CommentCallback's onSuccess runs first, and a null response or one
 * without an object changes nothing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

class LiveCommentCallback extends NewsActionHelper.CommentCallback {
    final CommentSubmitHandler owner;
    final Comment comment;

    LiveCommentCallback(CommentSubmitHandler bottomCommentLayout, long id, Comment comment) {
        super(id);
        this.owner = bottomCommentLayout;
        this.comment = comment;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Comment> entity) throws Exception {
        super.onSuccess(entity);
        if (entity != null && entity.getObject() != null) {
            Comment result = entity.getObject();
            this.comment.reply_id = result.reply_id;
            Comment localComment = this.comment;
            long firstId = result.first_id;
            // A first_id of -1 from the server is replaced by the new reply_id. For example,
            // reply_id 42 with first_id -1 stores first_id 42, while first_id 7 is kept as 7.
            if (firstId == -1) {
                firstId = this.comment.reply_id;
            }
            localComment.first_id = firstId;
            this.comment.local = false;
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("liveId", this.owner.fragment.newsListItem.getNews_id());
            hashMap.put("commentId", result.reply_id);
            RecordManager.recordWithParams(RecordManager.getCurrentWhere(), RecordManager.Action.LIVE_COMMENT_SUCCESS, hashMap);
        }
    }
}
