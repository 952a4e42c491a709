/*
 * Item click handler for the service grid of AdviseImagesHolder. It takes the clicked entry from
 * the holder's adapter by position, then either opens the more-services list for the outer
 * adapter's channel or hands the entry to NewsItemRouter.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import cn.pelnevik.www.covermedia.interaction.NewsItemRouter;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.MoreServiceListActivity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class ServerItemClickListener implements SuperRecyclerView.ItemClickListener {
    final View view;
    final NewsListRecyclerAdapter adapter;
    final AdviseImagesHolder holder;

    ServerItemClickListener(final AdviseImagesHolder holder, final View view, final NewsListRecyclerAdapter adapter) {
        this.holder = holder;
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(final View view, final int n) {
        // n is an index into the holder's adapter items, so it has to match the list the grid is
        // currently showing.
        final NewsListItemEntity newsListItemEntity = this.holder.adapter.getItems().get(n);
        // Own type -10000 marks the "more services" entry
        if (newsListItemEntity.getOwnType() == -10000) {
            MoreServiceListActivity.start(this.view.getContext(), this.adapter.getChannel());
        }
        else {
            NewsItemRouter.open(this.view.getContext(), newsListItemEntity);
        }
    }

}
