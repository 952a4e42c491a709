/*
 * Handles a successful comment post on the dynamic detail fragment. It copies the server's ids
 * onto the comment that was built locally, posts a DynamicNewCommentEvent carrying the comment and
 * an incremented count, then lets the parent CommentCallback finish. After that it records the
 * comment with RecordManager when the page types match, and with ProvinceRecordManager when the
 * fragment holds a dynamicItem.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.share.CurrentPageTracker;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.event.DynamicNewCommentEvent;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class DynamicCommentCallback extends NewsActionHelper.CommentCallback {
    final DynamicDetailFragment fragment;
    final Comment comment;

    DynamicCommentCallback(DynamicDetailFragment f, long replyId, Comment c) {
        super(replyId);
        this.fragment = f;
        this.comment = c;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Comment> httpResultEntity) throws Exception {
        // If the result or its object is null, the id copy is skipped, and the event still carries
        // the comment with its local ids and local flag unchanged.
        if (httpResultEntity != null && httpResultEntity.getObject() != null) {
            Comment newComment =
                    httpResultEntity.getObject();
            comment.reply_id = newComment.reply_id;
            // A server first_id of -1 is replaced by the comment's own reply_id. For example,
            // reply_id 57 with first_id -1 gives first_id 57. Any other first_id is kept as sent.
            comment.first_id =
                    (newComment.first_id == -1) ? comment.reply_id :
                            newComment.first_id;
            comment.local = false;
        }
        DynamicNewCommentEvent commentEvent = new DynamicNewCommentEvent(fragment.dynamicId);
        commentEvent.setData(comment);
        commentEvent.event_code = DynamicNewCommentEvent.ADD_COMMENT;
        commentEvent.first_id = comment.first_id;
        if (fragment.dynamicItem != null) {
            // The count sent is the stored count plus one, so 12 becomes 13. Without a
            // dynamicItem, the event keeps its default commentNumber.
            commentEvent.commentNumber = fragment.dynamicItem.getComment_num() + 1;
        }
        EventBus.getDefault().post(commentEvent);
        super.onSuccess(httpResultEntity);

        // Two independent checks of the tracker choose the record target. Detected type 3 with
        // page type 1 logs under PAGE_HOME, and with page type 3 logs under PAGE_MINE_SETTING. Any
        // other pair records nothing.
        if (CurrentPageTracker.getInstance().detectPageType() == 3 &&
                CurrentPageTracker.getInstance().getPageType() == 1) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("dynamicId", fragment.dynamicId);
            RecordManager.record(RecordManager.Where.PAGE_HOME,
                    RecordManager.Action.COMMENT_CLICK_IN_DYNAMIC_DETAIL_IN_DYNAMIC_LIST, properties);
        }
        if (CurrentPageTracker.getInstance().detectPageType() == 3 &&
                CurrentPageTracker.getInstance().getPageType() == 3) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("dynamicId", fragment.dynamicId);
            RecordManager.record(RecordManager.Where.PAGE_MINE_SETTING,
                    RecordManager.Action.COMMENT_CLICK_IN_DYNAMIC_DETAIL_IN_PUBLISH, properties);
        }

        // The province log needs dynamicItem for the id, title and content, so it is skipped when
        // dynamicItem is null.
        if (fragment.dynamicItem != null) {
            String author = "";
            // The author is the logged-in mobile number. If the mobile is empty, it falls back to
            // the user id as text. If no login result exists, the author stays an empty string.
            LoginResult loginResult = LoginManager
                    .getInstance().getLoginResult();
            if (loginResult == null) {
                author = "";
            } else {
                author = loginResult.getMobile();
            }
            if (TextUtils.isEmpty(author)) {
                if (loginResult == null) {
                    author = "";
                } else {
                    author = loginResult.getUser_id() + "";
                }
            }
            ProvinceRecordManager.commentaryLog(author, fragment.dynamicItem.getDynamic_id() + "",
                    fragment.dynamicItem.getTitle(),
                    fragment.dynamicItem.getContent(), "10");
        }
    }
}
