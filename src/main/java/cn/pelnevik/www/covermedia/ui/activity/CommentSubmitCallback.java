/*
 * Handles the server reply to a submitted comment on NewsDetailActivity. When the status is 0 and
 * a payload exists, it copies the server ids into the local Comment and clears its local flag. It
 * then records analytics for a top-level comment or a reply, posts a CommentModifyEvent and logs
 * the comment to ProvinceRecordManager. super.onSuccess runs for every response afterward.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper.CommentCallback;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

class CommentSubmitCallback extends CommentCallback {
  private final NewsDetailActivity activity;

  private final Comment comment;

  CommentSubmitCallback(NewsDetailActivity activity, long commentId, Comment comment) {
    super(commentId);
    this.activity = activity;
    this.comment = comment;
  }

  @Override
  protected void onSuccess(HttpResultEntity<Comment> httpResultEntity) throws Exception {
    if (httpResultEntity != null && httpResultEntity.getObject() != null
        && httpResultEntity.getStatus() == 0) {
      Comment resultComment = httpResultEntity.getObject();
      comment.reply_id = resultComment.reply_id;
      // A first_id of -1 marks a top-level comment, which becomes its own root. Example: reply_id
      // 88 with first_id -1 gives first_id 88, while a reply under 42 keeps 42.
      comment.first_id = (resultComment.first_id == -1) ? comment.reply_id
          : resultComment.first_id;
      comment.local = false;

      HashMap<String, Object> params;
      // A top-level comment on an item with flag 10001 or 10002 records AUDIO_COMMENT_SUCCESS with
      // the news id. Any reply records REPLY_COMMENT_SUCCESS with its own id and the root id.
      if (resultComment.first_id == -1 && (activity.newsItem.getFlag() == 10001
          || activity.newsItem.getFlag() == 10002)) {
        params = new HashMap<>();
        params.put("audioId", activity.newsItem.getNews_id());
        params.put("commmentId", resultComment.reply_id);
        RecordManager.record(RecordManager.getCommentWhere(),
            RecordManager.Action.AUDIO_COMMENT_SUCCESS, params);
      } else if (resultComment.first_id != -1) {
        params = new HashMap<>();
        params.put("replyId", resultComment.reply_id);
        params.put("commmentId", resultComment.first_id);
        RecordManager.record(RecordManager.getCommentWhere(),
            RecordManager.Action.REPLY_COMMENT_SUCCESS, params);
      }

      // A top-level comment on a normal image-text item also records COMMENT_SUCCESS.
      if (resultComment.first_id == -1 && activity.newsItem != null && activity.newsItem
          .isNormalImageTextNew()) {
        HashMap<String, Object> newsCommentParams = new HashMap<>();
        newsCommentParams.put("newsId", activity.newsItem.getNews_id());
        newsCommentParams.put("commentId", resultComment.reply_id);
        RecordManager.record(RecordManager.getCommentWhere(), RecordManager.Action.COMMENT_SUCCESS,
            newsCommentParams);
      }

      CommentModifyEvent event = new CommentModifyEvent(activity.newsItem.getNews_id(),
          0, comment, 1);
      // The root id is set on the event separately from the constructor arguments.
      event.first_id = comment.first_id;
      EventBus.getDefault().post(event);

      // Falls back to the user id when no mobile is stored, and to "" when nobody is logged in.
      // Example: empty mobile with user_id 123 gives "123".
      LoginResult result = LoginManager.getInstance().getLoginResult();
      String mobile = result == null ? "" : result.mobile;
      if (TextUtils.isEmpty(mobile)) {
        mobile = result == null ? "" : result.user_id + "";
      }
      ProvinceRecordManager.commentaryLog(mobile, activity.newsDetail.news_id + "",
          activity.newsDetail.news_title, resultComment.content, "0");
    }
    super.onSuccess(httpResultEntity);
  }
}
