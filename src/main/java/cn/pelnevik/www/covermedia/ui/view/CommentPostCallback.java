/*
 * Completes a posted comment or reply once the server answers. The local Comment takes the
 * server's ids and is marked as no longer local. A success event is recorded before the base
 * callback runs.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

class CommentPostCallback extends NewsActionHelper.CommentCallback {
  final CommentSubmitListener2 outer;
  final Comment comment;

  CommentPostCallback(CommentSubmitListener2 outer, long reply_id, Comment comment) {
    super(reply_id);
    this.outer = outer;
    this.comment = comment;
  }

  @Override
  protected void onSuccess(HttpResultEntity<Comment> result) throws Exception {
    if (result != null && result.getObject() != null) {
      Comment replyComment = result.getObject();
      comment.reply_id = replyComment.reply_id;
      // A first_id of -1 marks a top-level comment whose thread root is itself. Server reply_id
      // 500 with first_id -1 gives first_id 500, while a first_id of 42 stays 42.
      comment.first_id=replyComment.first_id==-1l?comment.reply_id:replyComment.first_id;
      comment.local = false;
      // Top-level comments are recorded with the video id, and replies with the reply id and the
      // thread id.
      if (replyComment.first_id == -1) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoId", outer.window.targetId);
        map.put("commentId", replyComment.reply_id);
        RecordManager.recordWithParams(RecordManager.getCurrentWhere(), RecordManager.Action.VIDEO_COMMENT_SUCCESS, map);
      } else {
        HashMap<String, Object> map = new HashMap<>();
        map.put("replyId", replyComment.reply_id);
        map.put("commmentId", replyComment.first_id);
        RecordManager.recordWithParams(RecordManager.getCurrentWhere(), RecordManager.Action.REPLY_COMMENT_SUCCESS, map);
      }
    }
    // The base callback runs even when the result or its object is null.
    super.onSuccess(result);
  }
}
