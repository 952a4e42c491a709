package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;

/**
 * Appends one page of dynamic items and stores lastDataId as the cursor for the next load.
 */
class TopicHomePageCallback extends VideoDetailListFragment.LoadCallback<TopicHomePageEntity> {
    final VideoDetailListFragment fragment;

    TopicHomePageCallback(VideoDetailListFragment fragment) {
        // LoadCallback is an inner class, so it needs this enclosing VideoDetailListFragment
        // instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(final HttpResultEntity<TopicHomePageEntity> response) throws Exception {
        super.onSuccess(response);
        if (response != null && response.getObject() != null) {
            fragment.lastDataId = response.getObject().getLast_data_id();
            fragment.adapter.addData(fragment.extractVideosFromDynamic(response.getObject().getDynamic()));
        }
        // Cleared even when the body is null.
        fragment.requesting = false;
    }
}
