/*
 * Handles a tap on an ad row in the news detail list. It always reports the click to ClickTracker.
 * For an ad of type 2 with a URL, it opens NewFlashAdActivity with the URL, the title and the ad
 * itself as extras. It then records a bottom-ad click tagged with the current news and channel
 * ids.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.NewFlashAdActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class AdClickListener implements View.OnClickListener {
    final NewsDetailRecyclerViewAdapter.AdHolder holder;
    final NewAdEntity ad;

    AdClickListener(NewsDetailRecyclerViewAdapter.AdHolder holder, NewAdEntity ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Ads of any other type, and type-2 ads whose URL is null or empty, get only the tracker
        // call: nothing opens and nothing is recorded.
        if (ad.getType() == 2) {
            if (TextUtils.isEmpty(ad.getAdvertUrl())) return;
            Intent intent = new Intent(holder.itemView.getContext(), NewFlashAdActivity.class);
            intent.putExtra("URL", ad.getAdvertUrl());
            intent.putExtra("title", ad.getTitle());
            intent.putExtra("bundle_ad", ad);
            holder.itemView.getContext().startActivity(intent);
            HashMap<String, Object> map = new HashMap<>();
            map.put("newsId", holder.adapter.newsItem.getNews_id());
            map.put("channelId", holder.adapter.newsItem.getChannel_id());
            RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.BOTTOM_AD_CLICK, map);
        }
    }
}
