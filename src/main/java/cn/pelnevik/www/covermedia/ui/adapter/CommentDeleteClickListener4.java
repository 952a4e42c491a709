/*
 * Handles a tap on a comment's delete control. It first records a DELETE_COMMENT action with the
 * comment's reply_id, then shows a confirmation dialog for comments not marked local. The dialog's
 * confirm and cancel handlers both receive this listener and read the comment and holder from it.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;

import com.hongyuan.news.R;

import java.util.HashMap;

class CommentDeleteClickListener4 implements View.OnClickListener {
    final CommentRecyclerViewAdapter.CommentHolder holder;
    final Comment comment;

    CommentDeleteClickListener4(CommentRecyclerViewAdapter.CommentHolder hd,
                                Comment com) {
        this.holder = hd;
        this.comment = com;
    }

    @Override
    public void onClick(View p0) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(p0);
        // Any exception while building or sending the record is swallowed, so recording can never
        // stop the delete flow.
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("commentId", comment.reply_id);
            RecordManager.recordAction(RecordManager.getCurrentPage(), RecordManager.Action.DELETE_COMMENT, params);
        } catch (Exception e) {
        }
        // A local comment still gets the action recorded above, but it never reaches the dialog.
        if (comment.local) {//本地添加的评论不处理
            return;
        }

        // The holder's item view supplies the context, so the dialog uses the screen that shows
        // the row.
        CommonDialog commonDialog = new CommonDialog(holder.itemView.getContext(), true);
        commonDialog.setTitleText(holder.itemView.getContext().getString(R.string.delete_comment));
        commonDialog.setConfirmListener(new CommentDeleteConfirmListener2(this));
        commonDialog.setCancelListener(new CommentDeleteCancelListener(this, commonDialog));
        commonDialog.show();
    }
}
