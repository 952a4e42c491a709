/*
 * Reports a tapped video row to ClickTracker and opens that item's detail page with the row's own
 * context and DetailFromWhereEntity(1). It then sets the current page type to 2 and records a
 * video quick-mode action with type 2 and the network kind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.share.CurrentPageTracker;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;
import java.util.Map;

class VideoPlayListItemClickListener implements View.OnClickListener {
    final VideoPlayListActivity.VideoItemHolder owner;
    final NewsListItemEntity entity;

    VideoPlayListItemClickListener(VideoPlayListActivity.VideoItemHolder owner, NewsListItemEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }
    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        NewsActionHelper.openNewsDetail(owner.itemView.getContext(), entity, new DetailFromWhereEntity(1));

        CurrentPageTracker.getInstance().setPageType(2);

        //视频模式记录
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", 2);
        // Network is 0 on Wi-Fi and 1 in every other case, including no connection.
        params.put("network", NetworkUtil.isWifiConnected(owner.itemView.getContext()) ? 0 : 1);
        // No page location is given, so the record carries only the action and these params.
        RecordManager.recordWithParams(null,RecordManager.Action.VIDEO_QUICK_MODE,params);

    }

}
