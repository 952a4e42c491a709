/*
 * Submits a reply typed into the comment input for an audio comment in the user's comment list.
 * The user must be logged in, and blank input is refused with a toast. Otherwise the reply is
 * posted against the entity's first reply, user and comment ids, with a callback keyed by the
 * first id.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.CommentIssueEntity;
import cn.pelnevik.www.covermedia.listener.CommentInputListener;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class CommentReplySubmitListener implements CommentInputListener {
    final MyCommentIssumeAdapter.AudioCommentHolder holder;
    final CommentIssueEntity entity;

    CommentReplySubmitListener(MyCommentIssumeAdapter.AudioCommentHolder holder, CommentIssueEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public boolean onSubmit(String input) {
        // When startLogin returns false, the submit reports false. Every other path returns true,
        // including the blank-input toast.
        if (!LoginManager.getInstance().startLogin(holder.outer.getContext())) return false;
        // Input of only spaces, for example three spaces, trims to empty and takes the toast
        // branch, so nothing is posted.
        if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(input.trim())) {
            NewsActionHelper.CommentCallback callback = new NewsActionHelper.CommentCallback(entity.getFirst_id());
            NewsActionHelper.getInstance().postReply(entity.getAudio_id(), input, entity.getFirst_reply_id(), entity.getFirst_user_id(), entity.getFirst_id(), callback, 4);
        } else {
            ToastDialogHelper.showTextToast((Context) holder.outer.getContext(), (CharSequence) holder.outer.getContext().getString(R.string.comment_not_empty));
        }
        return true;
    }
}
