/*
 * Handles reply submission from a trend comment entry: login is required, blank text is refused
 * with a toast, and any other text is posted as a reply to the entity's dynamic item.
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

class TrendCommentSubmitListener implements CommentInputListener {
  final MyCommentIssumeAdapter.TrendCommentHolder holder;
  final CommentIssueEntity entity;

  TrendCommentSubmitListener(MyCommentIssumeAdapter.TrendCommentHolder holder, CommentIssueEntity entity) {
    this.holder = holder;
    this.entity = entity;
  }

  @Override
  public boolean onSubmit(String text) {
    // When startLogin returns false, the submit returns false without checking the text.
    if (!LoginManager.getInstance().startLogin(holder.adapter.getContext())) {
      return false;
    }

    // Text such as "   " trims to empty and is refused; the method still returns true.
    if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
      ToastDialogHelper.showTextToast((Context) holder.adapter.getContext(),
          (CharSequence) holder.adapter.getContext().getString(R.string.comment_not_empty));
    } else {
      NewsActionHelper.CommentCallback callback = new NewsActionHelper.CommentCallback(entity.getFirst_id());
      // Type 5 is passed last here, against 1 in the news comment variant.
      NewsActionHelper.getInstance().postReply(entity.getDynamic_id(), text, entity.getFirst_reply_id(),
          entity.getFirst_user_id(), entity.getFirst_id(), callback, 5);
    }

    return true;
  }
}
