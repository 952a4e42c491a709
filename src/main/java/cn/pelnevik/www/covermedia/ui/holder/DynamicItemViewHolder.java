/*
 * Holder for a DynamicItemView row. It passes binding and video control (play, pause, release and
 * the playing state) to that view, and reads the adapter's loading flag through the inherited weak
 * reference.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemData;
import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.DynamicItemView;
import cn.pelnevik.www.covermedia.ui.widget.topicItemview.TopicItemCallback;

public class DynamicItemViewHolder extends AdapterViewHolder {

    private DynamicItemView itemView;

    public DynamicItemViewHolder(View itemView, BaseSuperRecyclerViewAdapter mAdapter) {
        super(itemView, mAdapter);
        // The cast assumes the row view is a DynamicItemView; any other view type throws
        // ClassCastException here.
        this.itemView = (DynamicItemView) itemView;

    }

    public void bindData(Context context, DynamicItemData data, TopicItemCallback callback) {
        // Autoplay is switched on at every bind, before the data and the callback are set.
        itemView.setAutoPlay(true);
        itemView.setData(data);
        itemView.setPrenter(callback);
    }

    public boolean isPlaying() {
        return itemView.isVideoPlaying();
    }

    public void pause() {
        itemView.pauseVideo();
    }

    public void resume() {
        itemView.playVideo();

    }

    public void release() {
        itemView.releaseVideo();
    }

    /** Whether the adapter holding this row is loading more comments. */
    public boolean isLoadingMore() {
        // The result is false once the adapter has been garbage collected.
        BaseSuperRecyclerViewAdapter adapter = adapterRef.get();
        return adapter != null && adapter.isLoading;
    }
}
