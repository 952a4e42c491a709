package cn.pelnevik.www.covermedia.ui.adapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

/**
 * Stand-in written from its caller (the class was missing; the news list's twin of
 * BannerViewCreator): each call returns a new banner page holder bound to the adapter read from
 * holder.adapterRef.
 */
class BannerItemViewCreator implements CBViewHolderCreator {
    final NewsListRecyclerAdapter.BannerHolder holder;

    BannerItemViewCreator(NewsListRecyclerAdapter.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object createHolder() {
        return holder.new BannerItemNewsHolderView(holder.adapterRef.get());
    }
}
