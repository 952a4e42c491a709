/*
 * Receives TopicSetActivity's followed-topic page. Success converts the topics to list items, adds
 * a load-more item when the count reached the total, stores the total and advances pageNumber. A
 * failure, a finishing activity or an empty page shows the empty-topic view.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.FollowTopicEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.List;

class TopicSetListListener implements FollowManager.TopicListListener {
  final TopicSetActivity activity;

  TopicSetListListener(TopicSetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure() {
    activity.updateEmptyView(R.string.empty_topic_set);
  }

  @Override
  public void onTopicsLoaded(final FollowTopicEntity header) {
    if (activity.isFinishing() || header == null || EmptyCheckUtil.isEmptyList(header.getList())) {
      activity.updateEmptyView(R.string.empty_topic_set);
      return;
    }
    List newList = activity.toListItems(header.getList());
    // The load-more item is added when the loaded count reaches the total. For example, 10 topics
    // with total_count 10 adds it, while 10 of 25 does not.
    if (header.getList().size() >= header.getTotal_count()) {
      newList.add(activity.adapter.createLoadMoreItem());
    }
    activity.adapter.setMaxCount(header.getTotal_count());
    activity.adapter.replaceData(newList);
    // The page counter moves only after data was applied, so a failed or empty load retries the
    // same page.
    activity.pageNumber++;
  }
}
