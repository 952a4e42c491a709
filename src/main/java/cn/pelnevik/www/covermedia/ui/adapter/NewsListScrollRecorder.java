/*
 * Records a scroll analytics event each time the user starts dragging the news list, tagged with
 * the adapter's channel id, type and name.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

class NewsListScrollRecorder extends RecyclerView.OnScrollListener {
  final NewsListRecyclerAdapter adapter;

  NewsListScrollRecorder(NewsListRecyclerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // Only the change to DRAGGING records an event; the settling and idle states are ignored.
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("channelId", adapter.channel.getChannel_id());
      params.put("channelType", adapter.channel.getType());
      params.put("channelName", adapter.channel.getChannel());
      // Integer division gives whole seconds, e.g. 12,999 ms gives 12.
      params.put("time", System.currentTimeMillis()/1000);
      RecordManager.record(RecordManager.Where.NEWS_DISCOVER, RecordManager.Action.SCROLL,
          params);
    }
  }
}
