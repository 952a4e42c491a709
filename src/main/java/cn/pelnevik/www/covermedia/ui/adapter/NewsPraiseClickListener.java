/*
 * Handles a tap on the praise control in a news detail. It records a praise action keyed by
 * news_id, then asks the holder to praise with the current is_praise state. A
 * PraiseResponseCallback updates the entity and view when the server replies.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsDetailEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

class NewsPraiseClickListener implements View.OnClickListener {

    final NewsDetailRecyclerViewAdapter.ShareHolder holder;
    final NewsDetailEntity entity;

    NewsPraiseClickListener(NewsDetailRecyclerViewAdapter.ShareHolder hd,
                                   NewsDetailEntity et){
        this.holder=hd;
        this.entity=et;
    }
    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        HashMap<String, Object> params = new HashMap<>();
        params.put("newsId", entity.news_id);
        RecordManager.recordAction(RecordManager.getCurrentPage(),
                RecordManager.Action.CLICK_PRAISE_IN_NORMAL_NEWS_DETAIL, params);

        // The current flag is passed unchanged. PraiseResponseCallback flips it only after a
        // successful reply.
        holder.praise(
                entity.news_id,
                entity.dynamicInfo.is_praise, new PraiseResponseCallback(this));
    }
}
