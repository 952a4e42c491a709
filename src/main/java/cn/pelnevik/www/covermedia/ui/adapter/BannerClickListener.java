/*
 * Opens the news detail page for a tapped banner item, taking the entity at the tapped position
 * from the shared list and the context from the holder's item view.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.ui.view.banner.BannerView;

import java.util.List;

class BannerClickListener implements BannerView.BannerItemClickListener {

    final VideoAndLiveAdapter.BannerHolder holder;
    final List list;

    BannerClickListener(VideoAndLiveAdapter.BannerHolder holder, List list) {
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Each list element must be a NewsListItemEntity, or the cast fails.
        NewsActionHelper.openNewsDetail(holder.itemView.getContext(),
                (NewsListItemEntity) list.get(position), new DetailFromWhereEntity(105));
    }
}
