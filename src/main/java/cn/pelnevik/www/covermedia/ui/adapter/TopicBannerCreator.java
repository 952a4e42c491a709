/*
 * Supplies item views for the topic collection banner; each call returns a new banner item view
 * built without arguments.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class TopicBannerCreator implements CBViewHolderCreator {
    final TopicCollectionAdapter.TopicBannerHolder holder;

    TopicBannerCreator(TopicCollectionAdapter.TopicBannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object createHolder() {
        return new TopicCollectionAdapter.BannerItemNewsHolderView();
    }
}
