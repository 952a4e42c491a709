/*
 * When run as a Task, flips the live item's favourite flag and saves it through NewsCollector. It
 * then posts a bottom-bar update onto the UI thread and records the click.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.interaction.NewsCollector;
import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

/**
 * 收藏任务
 */
class LiveCollectTask implements Task {
    final LiveCommentBarListener outer;

    LiveCollectTask(LiveCommentBarListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // The flag is flipped first, so the collector, the bottom bar and the record all see the
        // new value.
        outer.fragment.dynamicInfo.is_collect = !outer.fragment.dynamicInfo.is_collect;
        NewsCollector.collectNews(outer.fragment.newsDetail, outer.fragment.dynamicInfo.is_collect, outer.fragment.newsListItem);
        outer.fragment.mBottomBar.post(new TextBroadcastCollectTask(this));
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveId", outer.fragment.newsDetail.live_id);
        // "on" is 1 when the item is now collected and -1 when it has just been removed.
        map.put("on", outer.fragment.dynamicInfo.is_collect ? 1 : -1);
        RecordManager.record(RecordManager.getCurrentPage(), RecordManager.Action.CLICK_FAVORITE_LIVE, map);
    }
}
