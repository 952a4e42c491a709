/*
 * Handles taps on a comment's praise button in the dynamic detail list. It first updates the
 * Comment and its row on screen: the praise flag, the count text, the thumb state, a "+1" popup
 * and a scale animation. It then sends the praise request through NewsActionHelper. The holder and
 * comment are captured at bind time, so the listener always acts on that pair.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

class CommentPraiseClickListener implements View.OnClickListener {

    final DynamicDetailAdapter.CommentHolder holder;
    final Comment comment;

    CommentPraiseClickListener(DynamicDetailAdapter.CommentHolder holder, Comment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    /**
     * 点赞评论
     * <p>
     * Praise comment
     */
    @Override
    public void onClick(View v) { // 点赞
        ClickTracker.trackClick(v);
        if (comment.reply_deleted) { // 已删除评论无法点赞
            return;
        }
        if (comment.is_praise) {
            // 不可取消点赞
            return;
        }
        if (comment.local) return; // 本地数据不处理

        comment.is_praise = !comment.is_praise;
        if (comment.is_praise) {
            comment.praise_count++;
            holder.praiseView.setText(" +1");
            holder.praiseView.show(holder.thumbComent);
        } else {
            comment.praise_count--;
        }
        // A count of zero or less clears the text instead of showing 0.
        if (comment.praise_count > 0) {
            holder.thumbComent.setText(CountFormatter.formatCount(comment.praise_count));
        } else {
            holder.thumbComent.setText("");
        }

        holder.updateThumbState(comment.is_praise, holder.itemView.getContext());

        // The second argument is the negation of the new is_praise state, so it is false after a
        // new praise. relate_type is passed as a one-element array.
        NewsActionHelper.getInstance().praiseReply(comment.reply_id, !comment.is_praise, new int[]{comment.relate_type});

        // Clearing first restarts the scale animation if an earlier one is still running.
        holder.thumbComent.clearAnimation();
        holder.thumbComent.startAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(),
                R.anim.scale_collect));
    }
}
