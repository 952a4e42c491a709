package cn.pelnevik.www.covermedia.ui.adapter;

import com.bigkoo.convenientbanner.b.a_2;

class BannerViewFactory2 implements a_2 {
    final NewsLiveListAdapter.BannerHolder holder;

    BannerViewFactory2(NewsLiveListAdapter.BannerHolder bannerHolder) {
        holder = bannerHolder;
    }

    @Override
    public Object a() {
        // Each call builds a new inner view bound to this holder rather than reusing a shared one.
        return holder.new BannerItemNewsHolderView();
    }
}
