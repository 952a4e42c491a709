/*
 * Supplies item views for the audio banner. Each call builds a new item view, inner to the banner
 * holder, and passes it the adapter that the holder's adapterRef returns at that moment.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class AudioBannerCreator implements CBViewHolderCreator {
    final AudioCenterRecyclerAdapter.BannerHolder holder;

    AudioBannerCreator(AudioCenterRecyclerAdapter.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object createHolder() {
        return holder.new BannerItemNewsHolderView(holder.adapterRef.get());
    }
}
