/*
 * Handles the topic collection response for TopicCollectionFragment. It first stops the refresh
 * spinner. When the status is 0 and the topic list is non-empty, it stores the cursor, passes the
 * banner to the adapter and replaces the adapter's items with the list built by toTopicList.
 * Success and failure both end with updateEmptyState, and both do nothing once the fragment is
 * finishing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.TopicCollectionEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

import app.http.HttpObserver;

class TopicCollectionCallback extends HttpObserver<HttpResultEntity<TopicCollectionEntity>> {
    final TopicCollectionFragment fragment;

    TopicCollectionCallback(TopicCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        if (fragment.isFinishing()) {
            return;
        }
        // On failure the items already shown are left as they are.
        if (fragment.recyclerView != null) {
            fragment.recyclerView.setRefreshing(false);
            fragment.updateEmptyState();
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<TopicCollectionEntity> value) throws Exception {
        if (fragment.isFinishing()) {
            return;
        }
        if (fragment.recyclerView != null) {
            fragment.recyclerView.setRefreshing(false);
        }
        // Only status 0 counts as success here; an empty topic list or any other status leaves the
        // adapter, including its banner, unchanged.
        if (value != null && value.getObject() != null && value.getStatus() == 0) {
            if (!EmptyCheckUtil.isEmptyList(value.getObject().getTopicList())) {
                TopicCollectionEntity result = value.getObject();
                // lastDataId is stored only for a non-empty page, so an empty response keeps the
                // previous cursor.
                fragment.lastDataId = result.getLast_data_id();
                final List<Topic> updatePickList = fragment.toTopicList(result);
                fragment.adapter.setTopics(result.getBanner());
                if (fragment.adapter != null) {
                    fragment.adapter.setItems(updatePickList,true);
                }

            }
        }
        // Runs on every success path that is not finishing, including empty or non-zero-status
        // responses.
        fragment.updateEmptyState();
    }
}
