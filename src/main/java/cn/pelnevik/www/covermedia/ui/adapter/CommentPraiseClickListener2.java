/*
 * Click handler for the like control under a comment in the news detail list. It records analytics
 * first, then returns early for deleted, local or already-liked comments. Otherwise it marks the
 * comment liked, raises the count, redraws the count and thumb style, sends the like request and
 * plays a scale animation.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;

import java.util.HashMap;

class CommentPraiseClickListener2 implements View.OnClickListener {

        final NewsDetailRecyclerViewAdapter.CommentHolder holder;

        private final Comment comment;

        CommentPraiseClickListener2(NewsDetailRecyclerViewAdapter.CommentHolder holder, Comment comment) {
            this.holder = holder;
            this.comment = comment;
        }


        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            // A recording failure is swallowed so that the rest of the click still runs.
            try {
                RecordManager.record(RecordManager.Where.APP, RecordManager.Action.CLICK_COMMENT_PRAISE);
            } catch (Exception e) {
                // You may ignore this exception
            }
            HashMap<String, Object> map = new HashMap<String, Object>();
            // A missing news item or comment falls back to 0L, so the map always holds both keys.
            map.put("newsId", holder.adapter.newsItem != null ? holder.adapter.newsItem.getNews_id() : 0L);
            map.put("commentId", comment != null ? comment.reply_id : 0L);
            map.put("type", 1);
            RecordManager.recordWithParams(RecordManager.getCurrentWhere(), RecordManager.Action.CLICK_COMMENT_PRAISE_IN_NORMAL_NEWS__DETAIL, map);

            // Analytics are recorded even when one of these early returns skips the like.
            if (comment.reply_deleted) {
                return;
            }
            if (comment.local) {
                return;
            }
            if (comment.is_praise) {
                return;
            }
            // Past the checks, is_praise is false, so this sets it to true and the count rises by
            // one. For example, 4 becomes 5.
            comment.is_praise = !comment.is_praise;
            comment.praise_count = comment.is_praise ? comment.praise_count + 1 : comment.praise_count - 1;
            // A count of 0 or below shows an empty label instead of a number.
            if (comment.praise_count > 0) {
                holder.thumbComent.setText(CountFormatter.formatCount(comment.praise_count));
            } else {
                holder.thumbComent.setText("");
            }
            holder.updateThumbStyle(comment.is_praise, holder.itemView.getContext());
            NewsActionHelper.getInstance().praiseReply(comment.reply_id, !comment.is_praise, new int[]{comment.relate_type});
            // Clearing first restarts the animation if an earlier one is still running.
            holder.thumbComent.clearAnimation();
            holder.thumbComent.startAnimation(
                    AnimationUtils.loadAnimation(holder.adapter.context, R.anim.scale_collect));
        }
    }
