/*
 * Tap handler for the praise button on a card in the user's own published comments. It logs the
 * click with the first reply id, then sends the praise request. PraiseCallback updates the card
 * when the reply arrives.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.CommentIssueEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;
import java.util.Map;

class PraiseClickListener implements View.OnClickListener {

    final MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder;
    final CommentIssueEntity entity;

    PraiseClickListener(MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder, CommentIssueEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        Map<String, Object> data = new HashMap<>();
        data.put("commentId", entity.getFirst_reply_id());
        RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.CLICK_PRAISE_IN_MY_PUBLISH_COMMENT_PAGE_CARD, data);
        // is_praised is passed as it stands before the tap. The entity is only flipped inside
        // PraiseCallback after a successful reply, so nothing changes on screen until then, and a
        // second quick tap sends the same state again.
        NewsActionHelper.getInstance().praiseReply(entity.getFirst_reply_id(), entity.is_praised(), new PraiseCallback(PraiseClickListener.this), new int[]{entity.getKind()});
    }
}
