/*
 * Creates banner page views for a banner holder's carousel. Each call builds a new
 * BannerItemNewsHolderView tied to the adapter in the holder's adapterRef, and when that adapter's
 * channel type is 11 it sets the BANNER_IN_COVER detail route.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.record.RecordManager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerViewFactory implements CBViewHolderCreator {

    final NewsListRecyclerAdapter.BannerHolder holder;

    BannerViewFactory(NewsListRecyclerAdapter.BannerHolder bannerHolder) {
        this.holder = bannerHolder;
    }

    @Override // com.bigkoo.convenientbanner.holder.CBViewHolderCreator
    public Object createHolder() {
        NewsListRecyclerAdapter.BannerHolder bannerHolder = this.holder;
        // The view is an inner-class instance made through bannerHolder.new, so it is tied to that
        // holder.
        NewsListRecyclerAdapter.BannerHolder.BannerItemNewsHolderView bannerItemNewsHolderView = bannerHolder.new BannerItemNewsHolderView((NewsListRecyclerAdapter) bannerHolder.adapterRef.get());
        if (((NewsListRecyclerAdapter) this.holder.adapterRef.get()).getChannel().getType() == 11) {
            // Views for other channel types keep their default detail route.
            bannerItemNewsHolderView.setDetailRoute(RecordManager.NewsDetailRoute.BANNER_IN_COVER);
        }
        return bannerItemNewsHolderView;
    }
}
