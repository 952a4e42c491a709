/*
 * Appends a page of videos to VideoDetailListFragment's adapter after a load-more request. The
 * handler updates the paging cursor and clears the requesting flag that VideoDetailScrollListener
 * checks before starting a new load.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoDetailListEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.ui.adapter.VideoDetailAdapter;

import java.util.List;

class VideoDetailResponseHandler extends VideoDetailListFragment.LoadCallback<VideoDetailListEntity> {
    final VideoDetailListFragment fragment;

    VideoDetailResponseHandler(VideoDetailListFragment fragment) {
        // LoadCallback is an inner class of VideoDetailListFragment, so its constructor must be
        // bound to the enclosing fragment instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(HttpResultEntity<VideoDetailListEntity> result) throws Exception {
        super.onSuccess(result);
        if(result != null && result.getObject() != null) {
            this.fragment.lastDataId = result.getObject().getLast_data_id();
            VideoDetailAdapter adapter = this.fragment.adapter;
            List<VideoEntity> list = result.getObject().getList();
            // appendAds receives the list before addItems, so any change it makes to the list
            // reaches the adapter.
            this.fragment.appendAds(list);
            adapter.addItems(list);
        }

        // Cleared even when the result had no object, which lets the scroll listener start the
        // next request.
        this.fragment.requesting = false;
    }
}
