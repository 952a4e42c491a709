package cn.pelnevik.www.covermedia.ui.adapter;

import com.bigkoo.convenientbanner.b.a_2;

class TopicBannerCreator implements a_2 {
    final TopicCollectionAdapter.TopicBannerHolder holder;

    TopicBannerCreator(TopicCollectionAdapter.TopicBannerHolder holder) {
        this.holder = holder;
    }

    /**
     * Each call returns a new BannerItemNewsHolderView, unrelated to the captured holder.
     */
    @Override
    public Object a() {
        return new TopicCollectionAdapter.BannerItemNewsHolderView();
    }
}
