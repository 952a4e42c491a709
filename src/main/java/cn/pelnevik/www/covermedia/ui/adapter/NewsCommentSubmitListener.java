/*
 * Handles reply submission from a news comment entry: login is needed first, blank text is refused
 * with a toast, and any other text is posted as a reply to the news item.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.data.entity.CommentIssueEntity;
import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class NewsCommentSubmitListener implements CommentInputListener {
  final MyCommentIssumeAdapter.NewsCommentHolder holder;
  final CommentIssueEntity entity;

  NewsCommentSubmitListener(MyCommentIssumeAdapter.NewsCommentHolder holder, CommentIssueEntity entity) {
    this.holder = holder;
    this.entity = entity;
  }

  @Override
  public boolean onSubmit(String text) {

    // When startLogin returns false, the submit returns false before the text is checked.
    if (!LoginManager.getInstance().startLogin(holder.adapter.getContext())) {
      return false;
    }

    // Text made only of spaces trims to empty, so "  " shows the toast; the method still returns
    // true.
    if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
      ToastDialogHelper.showTextToast((Context) holder.adapter.getContext(),
          (CharSequence) holder.adapter.getContext().getString(R.string.comment_not_empty));
    } else {
      NewsActionHelper.CommentCallback callback = new NewsActionHelper.CommentCallback(entity.getFirst_id());
      // The reply is built from the entity's first comment fields, and type 1 is passed last.
      NewsActionHelper.getInstance().postReply(entity.getNews_id(), text, entity.getFirst_reply_id(),
          entity.getFirst_user_id(), entity.getFirst_id(), callback, 1);
    }

    return true;
  }
}
