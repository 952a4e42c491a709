/*
 * Supplies item views to the banner widget. Each createHolder call builds a new
 * BannerItemNewsHolderView inside the stored banner holder and passes it the adapter read from
 * adapterRef.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerViewCreator implements CBViewHolderCreator {
    final TopicChannelRecyclerAdapter.BannerHolder holder;

    BannerViewCreator(TopicChannelRecyclerAdapter.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object createHolder() {
        return holder.new BannerItemNewsHolderView((TopicChannelRecyclerAdapter) holder.adapterRef.get());
    }
}
