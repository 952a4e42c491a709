package cn.pelnevik.www.covermedia.ui.adapter;

import com.bigkoo.convenientbanner.b.a_2;

/**
 * Each call returns a new banner page holder bound to the adapter read from holder.adapterRef.
 */
class BannerViewCreator implements a_2 {
    final TopicChannelRecyclerAdapter.BannerHolder holder;

    BannerViewCreator(TopicChannelRecyclerAdapter.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object a() {
        return holder.new BannerItemNewsHolderView((TopicChannelRecyclerAdapter) holder.adapterRef.get());
    }
}
