/*
 * Handles a tap on a comment's praise control. It first logs analytics events chosen by the
 * adapter's position, the news item's flag and the current channel. Then, for a comment that is
 * not deleted, not local and not yet praised, it marks the comment praised, raises the shown
 * count, pops a +1 tip and sends the praise request. The Comment object is changed in place, so a
 * later rebind sees the new is_praise and praise_count.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;

import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.util.CountFormatter;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;
import java.util.Map;

class CommentHolderPraiseClickListener implements View.OnClickListener {

    final CommentRecyclerViewAdapter.CommentHolder holder;
    final Comment comment;

    CommentHolderPraiseClickListener(CommentRecyclerViewAdapter.CommentHolder holder, Comment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Adapter position 1 is a news item context. Flags 10001 and 10002 log an audio praise
        // keyed by audioId, live or flag-4 items log nothing, and every other item logs a
        // normal-news praise with type 2.
        if (holder.adapter.position == 1) {
            if (holder.adapter.newsItem.getFlag() == 10001 || holder.adapter.newsItem.getFlag() == 10002) {
                Map<String, Object> data = new HashMap<>();
                data.put("audioId", holder.adapter.newsItem != null ? holder.adapter.newsItem.getNews_id() : 0L);
                data.put("commentId", comment != null ? comment.reply_id : 0L);
                RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.CLICK_PRAISE_IN_AUDIO, data);
            } else if (holder.adapter.newsItem.isLive() || holder.adapter.newsItem.getFlag() == 4) {
                // live and flag-4 items are not recorded here
            } else {
                Map<String, Object> data = new HashMap<>();
                data.put("newsId", holder.adapter.newsItem != null ? holder.adapter.newsItem.getNews_id() : 0L);
                data.put("commentId", comment != null ? comment.reply_id : 0L);
                data.put("type", 2);
                RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.CLICK_COMMENT_PRAISE_IN_NORMAL_NEWS__DETAIL, data);
            }
        } else if (holder.adapter.position == 0) {
            // In position 0, only adapter type 0 logs anything: a video praise that sends the
            // adapter's commentId under the key videoId.
            if (holder.adapter.type == 0) {
                Map<String, Object> data = new HashMap<>();
                data.put("videoId", holder.adapter.commentId);
                data.put("commentId", comment != null ? comment.reply_id : 0L);
                RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.CLICK_PRAISE_IN_VIDEO, data);
            }
        }

        // The app-wide praise event is logged on every tap, even for deleted or already praised
        // comments. Any exception from it is swallowed so the handler carries on.
        try {
            RecordManager.record(RecordManager.Where.APP, RecordManager.Action.CLICK_COMMENT_PRAISE);
        } catch (Exception e) {

        }
        // Channel id 0 adds a home-page event carrying the channel value, the adapter's newsId and
        // this comment's reply id.
        if (ChannelStateHolder.getInstance().getCurrentChannelId() == 0) {
            Map<String, Object> data = new HashMap<>();
            data.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
            data.put("newsId", holder.adapter.newsId);
            data.put("commentId", comment.reply_id);
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.DEATIL_COMMENT_DIANZAN, data);
        }
        // Deleted comments stop here, after all the logging above has run.
        if (comment.reply_deleted) {
            return;
        }
        // Local comments and comments already praised are left as they are, so a second tap never
        // removes a praise.
        if (!comment.local && !comment.is_praise) {
            comment.is_praise = !comment.is_praise;

            // is_praise is false on entry, so the flip makes it true. For example, a count of 4
            // becomes 5, goes through CountFormatter, and the tip shows +1 anchored on the count
            // view.
            if (comment.is_praise) {
                comment.praise_count++;
                holder.tipPopup.setText(" +1");
                holder.tipPopup.show(holder.thumbComent);
            } else {
                comment.praise_count--;
            }
            // A count of zero or less shows an empty label rather than 0.
            if (comment.praise_count > 0) {
                holder.thumbComent.setText(CountFormatter.formatCount(comment.praise_count));
            } else {
                holder.thumbComent.setText("");
            }
            holder.setThumbState(comment.is_praise, holder.itemView.getContext());
            // The second argument is !is_praise after the flip, which is the state before this
            // tap. relate_type is passed as a one-element array.
            NewsActionHelper.getInstance().praiseReply(comment.reply_id, !comment.is_praise, new int[]{comment.relate_type});

            // Clearing first makes the scale animation restart even if one from an earlier tap is
            // still running.
            holder.thumbComent.clearAnimation();
            holder.thumbComent.startAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.scale_collect));
        }
    }
}
