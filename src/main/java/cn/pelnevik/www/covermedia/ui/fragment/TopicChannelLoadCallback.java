/*
 * Handles load-more responses for the topic channel list. Each handler returns first if the
 * fragment is finishing, and every later path stops the loading indicator when the list view
 * exists. A non-empty page updates lastDataId, is appended to the adapter, and is cached in the
 * database through TopicChannelCacheRunnable.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicChannelEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class TopicChannelLoadCallback extends HttpObserver<HttpResultEntity<TopicChannelEntity>> {
  final TopicChannelFragment fragment;

  TopicChannelLoadCallback(TopicChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected void onFailure(int code, String msg) throws Exception {
    super.onFailure(code, msg);
    if (fragment.isFinishing()) {
      return;
    }
    if (fragment.mRecyclerView != null) {
      fragment.mRecyclerView.finishLoading();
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
    if (entity == null || entity.getObject() == null) {
      if (fragment.mRecyclerView != null) {
        fragment.mRecyclerView.finishLoading();
      }
      return;
    }
    // An empty page shows the no-more dialog and leaves lastDataId unchanged.
    if (EmptyCheckUtil.isEmptyList(entity.getObject().getDynamic())) {
      fragment.showNoMoreDialog();
      if (fragment.mRecyclerView != null) {
        fragment.mRecyclerView.finishLoading();
      }
      return;
    }

    TopicChannelEntity channelEntity = entity.getObject();
    fragment.lastDataId = channelEntity.getLast_data_id();
    // With no list view, only lastDataId is updated; nothing is appended or cached.
    if (fragment.mRecyclerView != null) {
      fragment.mRecyclerView.finishLoading();
      if (fragment.dynamicCache != null) {
        // Entries of the new page are removed from dynamicCache before the page is appended to the
        // adapter.
        fragment.dynamicCache.removeMatching(channelEntity.getDynamic());
      }
      fragment.adapter.addData(channelEntity.getDynamic());
      TaskExecutor.getInstance().execute(new TopicChannelCacheRunnable(this, channelEntity));
    }
  }
}
