package cn.pelnevik.www.covermedia.ui.adapter;

import com.bigkoo.convenientbanner.b.a_2;

class AudioBannerCreator implements a_2 {
    final AudioCenterRecyclerAdapter.BannerHolder holder;

    AudioBannerCreator(AudioCenterRecyclerAdapter.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object a() {
        // An inner-class instance of the holder, given whatever adapterRef.get() returns at call
        // time.
        return holder.new BannerItemNewsHolderView(holder.adapterRef.get());
    }
}
