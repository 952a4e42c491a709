/*
 * Lists comment replies for the logged-in user. It posts getMyOrToMeReplyList requests with type 1
 * and hands each response to CommentReplyCallback. Refresh and first-page loads omit last_id.
 * Next-page loads send the lastId that the callback stored from the previous response. The
 * callback turns server CommentIssueEntity rows into UserMessageEntity rows with
 * convertToUserMessages before they reach the adapter. getPageSize reports the unread comment
 * count instead of a fixed size.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.CommentIssueEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentIssueListEntity;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.UserMessageHelper;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的 - 评论
 */

public class MyCommentReplyFragment extends UserMessageFragment {

  /*
  获取回复我的列表或者我发布的列表
   */
  private void loadComments(final boolean isRefresh) {
    Map<String, Object> params = new HashMap<>();
    // Requires a current login result, since its user_id is read directly.
    params.put("user_id", LoginManager.getInstance().getLoginResult().user_id);
    params.put("page_size", getSafePageSize());
    // Only paged loads carry last_id; a refresh starts again from the newest entries.
    if (!isRefresh) {
      params.put("last_id", lastId);
    }
    params.put("type", 1);
    // Without the list view there is no indicator to drive, so no request is sent.
    if (mSuperRecyclerView == null) {
      return;
    }
    // The indicator started here is the same one CommentReplyCallback stops, chosen by the same
    // isRefresh flag.
    mSuperRecyclerView.reset();
    if (isRefresh) {
      mSuperRecyclerView.setRefreshing(true);
    } else {
      mSuperRecyclerView.startLoadMore();
    }
    HttpManager.getInstance().postData("getMyOrToMeReplyList",
        params, CommentIssueListEntity.class, new CommentReplyCallback(this, isRefresh));
  }


  /**
   * Maps each server row to a UserMessageEntity, copying the reply, news, topic, dynamic and audio
   * fields. Rows whose kind is not 1, 4 or 5 are dropped, so the result can be shorter than the
   * source. For example, kinds [1, 3, 5] with the third row's first_reply set yield two items,
   * with types 107 and 114.
   */
  final List<UserMessageEntity> convertToUserMessages(
      List<CommentIssueEntity> source) {
    List<UserMessageEntity> result = new ArrayList<>();
    // A null source would throw here; CommentReplyCallback calls this only after checking the list
    // is not empty.
    for (CommentIssueEntity entity : source) {
      UserMessageEntity item = new UserMessageEntity();
      item.setKind(entity.getKind());
      item.setFlag(entity.getFlag());
      // 按评论类别设置消息类型，其他类别跳过
      if (entity.getKind() == 1) {
        item.setType(107);
      } else if (entity.getKind() == 5) {
        if (entity.isFirst_reply()) {
          item.setType(114);
        } else {
          item.setType(113);
        }
      } else if (entity.getKind() == 4) {
        item.setType(115);
      } else {
        continue;
      }
      item.setReplyMeAvatarUrl(entity.getFirst_user_avatr());
      item.setReplyNickName(entity.getFirst_user_nickname());
      item.setReplyMeContent(entity.getFirst_reply_content());
      item.setReplyme_deleted(entity.isFirst_reply_deleted());
      item.setReplyme_id(entity.getFirst_reply_id());
      item.setReplyMeTime(entity.getFirst_reply_time());
      item.setReplyme_userid(entity.getFirst_user_id());
      item.setMyComment(entity.getSecond_reply_content());
      item.setMyCommentDelete(entity.isParent_discuss_deleted());
      item.setNewsImageUrl(entity.getImg_url());
      item.setNewsTitle(entity.getNews_title());
      item.setNews_id(entity.getNews_id());
      item.setNews_deleted(entity.isNews_deleted());
      item.setFirst_id(entity.getFirst_id());
      // The item is added before the remaining setters run; they still take effect because the
      // list holds the same object.
      result.add(item);
      item.setTopic_id(entity.getTopic_id());
      item.setTopic_title(entity.getTopic_title());
      item.setDynamic_id(entity.getDynamic_id());
      item.setDynamic_title(entity.getDynamic_title());
      item.setDynamic_deleted(entity.isDynamic_deleted());
      item.setTopic_img_url(entity.getTopic_img_url());
      item.setAudio_id(entity.getAudio_id());
      item.setAudio_title(entity.getAudio_title());
      item.setAudio_deleted(entity.isAudio_deleted());
      item.setIs_video(entity.getIs_video());
      item.setVideo_detail(entity.getVideo_detail());
    }
    return result;
  }

  @Override
  protected long extractLastId(List<UserMessageEntity> source) {
    if (EmptyCheckUtil.isEmptyList(source)) {
      return -1;
    }
    long minId = source.get(0).getReplyme_id();
    for (UserMessageEntity entity : source) {
      if (minId > entity.getReplyme_id()) {
        minId = entity.getReplyme_id();
      }
    }
    return minId;
  }

  @Override
  public RecordManager.Where getWhere() {
    return RecordManager.Where.COMMENT_PAGE_IN_MY_MESSAGE;
  }

  @Override
  protected void refreshData() {
    loadComments(true);
  }

  @Override
  protected void loadNextPage() {
    loadComments(false);
  }

  @Override
  protected void loadFirstPage() {
    loadComments(true);
  }

  @Override
  protected int getEmptyIconRes() {
    return R.mipmap.user_msg_no_comment;
  }

  @Override
  protected String getEmptyText() {
    return getString(R.string.user_empty_comment);
  }

  @Override
  protected int getPageSize() {
    // Page size follows the unread comment count for the host activity.
    return UserMessageHelper.getCommentUnread(getActivity());
  }

  @Override
  protected void initDefaults() {
    // Requests from loadComments page by lastId, not by page.
    page = 0;
  }
}
