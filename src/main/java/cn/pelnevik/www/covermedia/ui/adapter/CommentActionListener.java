/*
 * Carries out the praise and delete actions for one comment row. A praise updates the comment's
 * flag, count and thumb icon at once, then asks the adapter to send the toggle. A delete opens a
 * confirmation dialog whose buttons get listeners that read this object's adapter, comment and
 * position. Comments marked local are ignored by both actions.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.CommonDialog;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;

class CommentActionListener implements CommentAdapter.TipActionListener {
    final CommentAdapter adapter;
    final Comment comment;
    final CommentAdapter.ViewHolder holder;
    final int position;

    CommentActionListener(CommentAdapter adapter, Comment comment, CommentAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onThumbClick() {//点赞
        // A failure in recording is swallowed so the praise itself still runs.
        try {
            RecordManager.record(RecordManager.Where.APP, RecordManager.Action.CLICK_COMMENT_PRAISE);
        } catch (Exception e) {
        }
        // Only an unpraised, non-local comment passes, so the flip below sets is_praise to true.
        // For example, a count of 4 becomes 5, the tip shows " +1" above the thumb, and the label
        // shows 5 formatted.
        if (!comment.local && !comment.is_praise) {
            comment.is_praise = !comment.is_praise;
            if(comment.is_praise) {
                comment.praise_count = comment.praise_count + 1;
                adapter.tipPopup.showTip(" +1");
                adapter.tipPopup.showAt(holder.thumbComent);
            }else{
                comment.praise_count = comment.praise_count - 1;
            }
            // A count of zero or less shows an empty label instead of "0".
            if(comment.praise_count > 0) {
                holder.thumbComent.setText(CountFormatter.format(comment.praise_count));
            }else{
                holder.thumbComent.setText("");
            }
            // The icon and label change before the adapter sends the toggle, so the row reflects
            // the tap right away.
            holder.setThumbState(comment.is_praise, adapter.context);
            adapter.togglePraise(comment);
        }
    }

    @Override
    public void onDeleteClick() {//删除
        try {
            RecordManager.record(RecordManager.Where.APP, RecordManager.Action.CLICK_DELETE_REPLY);
        } catch (Exception e) {
        }
        // Local comments return before any dialog is built.
        if (comment.local) return;
        CommonDialog dialog = new CommonDialog(adapter.context, true);
        dialog.setTitleText(adapter.context.getString(R.string.delete_comment));
        dialog.setConfirmListener(new CommentDeleteConfirmListener(this));
        dialog.setCancelListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
