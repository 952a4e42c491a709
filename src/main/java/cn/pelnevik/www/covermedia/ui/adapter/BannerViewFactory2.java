/*
 * Supplies page holders to a convenientbanner view: each createHolder call returns a new
 * BannerItemNewsHolderView whose enclosing instance is the given NewsLiveListAdapter banner
 * holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerViewFactory2 implements CBViewHolderCreator {
    final NewsLiveListAdapter.BannerHolder holder;

    BannerViewFactory2(NewsLiveListAdapter.BannerHolder bannerHolder) {
        holder = bannerHolder;
    }

    @Override
    public Object createHolder() {
        return holder.new BannerItemNewsHolderView();
    }
}
