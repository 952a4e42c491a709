/*
 * Handles refresh responses for the topic channel list. It stops the refresh indicator, replaces
 * the adapter contents with items converted from the response, saves them with SaveListTask2 on
 * the TaskExecutor, and updates the empty state. Each handler returns first if the fragment is
 * finishing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicChannelEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class TopicChannelRequestCallback extends HttpObserver<HttpResultEntity<TopicChannelEntity>> {
  final TopicChannelFragment fragment;

  TopicChannelRequestCallback(TopicChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected void onFailure(int code, String msg) throws Exception {
    super.onFailure(code, msg);
    if (fragment.isFinishing()) {
      return;
    }
    if (fragment.mRecyclerView != null) {
      fragment.mRecyclerView.setRefreshing(false);
      fragment.updateEmptyState();
    }
  }

  @Override
  protected void onFinish() {
    super.onFinish();
  }

  @Override
  protected void onSuccess(HttpResultEntity<TopicChannelEntity> entity) throws Exception {
    super.onSuccess(entity);
    if (fragment.isFinishing()) {
      return;
    }
    if (fragment.mRecyclerView != null) {
      fragment.mRecyclerView.setRefreshing(false);
    }
    // Data is applied only for a non-null body with status 0. Any other status still stops the
    // indicator and updates the empty state.
    if (entity != null && entity.getObject() != null && entity.getStatus() == 0) {
      // An empty list shows the no-more dialog but does not return, so the adapter is still
      // replaced with whatever convertToItems yields.
      if (EmptyCheckUtil.isEmptyList(entity.getObject().getDynamic())) {
        fragment.showNoMoreDialog();
      }
      TopicChannelEntity channelEntity = entity.getObject();
      fragment.lastDataId = channelEntity.getLast_data_id();
      if (fragment.mRecyclerView != null && fragment.adapter != null) {
        fragment.mRecyclerView.setData(channelEntity.getDynamic(), fragment.adapter.getData());
        List entityList = fragment.convertToItems(channelEntity);
        fragment.adapter.setData(entityList, true);
        // Once the new data is set, the channel is marked as no longer awaiting its first server
        // refresh.
        fragment.getChannel().setFirstRefreshFromServer(false);
        TaskExecutor.getInstance().execute(new SaveListTask2(this, entityList));

      }
    }
    fragment.updateEmptyState();
  }
}
