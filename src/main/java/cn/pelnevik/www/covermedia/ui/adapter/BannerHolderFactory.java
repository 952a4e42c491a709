/*
 * Supplies banner item view holders: each create call builds a new inner BannerItemViewHolder tied
 * to the BannerHolder instance passed to the constructor.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.ui.view.banner.holder.BannerViewCreator;

class BannerHolderFactory implements BannerViewCreator<VideoAndLiveAdapter.BannerHolder.BannerItemViewHolder> {
    final VideoAndLiveAdapter.BannerHolder holder;

    BannerHolderFactory(VideoAndLiveAdapter.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public VideoAndLiveAdapter.BannerHolder.BannerItemViewHolder create() {
        return holder.new BannerItemViewHolder();
    }
}
