/*
 * Load callback for a VideoDetailListFragment that appends the videos extracted from a
 * published-dynamic page to the fragment's adapter and keeps that page's last data id as the
 * cursor for the next request.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.PublishedDynamicEntity;

class DynamicListCallback extends VideoDetailListFragment.LoadCallback<PublishedDynamicEntity> {
    final VideoDetailListFragment  fragment;

    DynamicListCallback(VideoDetailListFragment fragment) {
        // LoadCallback is an inner class of VideoDetailListFragment, so its superclass constructor
        // needs the enclosing instance given explicitly.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(HttpResultEntity<PublishedDynamicEntity> value) throws Exception {
        super.onSuccess(value);
        if (value!=null&&value.getObject()!=null){
            fragment.lastDataId = value.getObject().getLast_data_id();
            fragment.adapter.addAll(fragment.extractVideosFromDynamic(value.getObject().getList()));
        }
        // requesting is cleared even when the response carries no object, so a later load is not
        // held back.
        fragment.requesting = false;
    }
}
