/*
 * Sets grid span sizes: items of type 0, 1 or 2 fill one cell, while any other type spans the
 * whole row of ChannelSetView.spanCount cells.
 */
package cn.pelnevik.www.covermedia.ui.view;

import androidx.recyclerview.widget.GridLayoutManager;

class ChannelSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ChannelSetView channelSet;

    ChannelSpanSizeLookup(ChannelSetView view) {
        this.channelSet = view;
    }

    @Override
    public int getSpanSize(int position) {
        return (this.channelSet.adapter.getItem(position).getItemType() == 0 || this.channelSet.adapter.getItem(position).getItemType() == 1 || this.channelSet.adapter.getItem(position).getItemType() == 2) ? 1 : ChannelSetView.spanCount;
    }
}
