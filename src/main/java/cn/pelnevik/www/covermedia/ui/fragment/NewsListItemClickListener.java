/*
 * Item click handler for a NewsListFragment's recycler view that looks up the clicked entry in the
 * adapter's data list as a NewsListItemEntity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class NewsListItemClickListener implements SuperRecyclerView.ItemClickListener {
    final NewsListFragment fragment;

    NewsListItemClickListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // RecyclerView reports NO_POSITION (-1) for items no longer bound, so negative positions
        // are ignored.
        if (position < 0) {
            return;
        }

        try {
            // An out-of-range position or an entry of another type throws here, and the exception
            // is swallowed.
            NewsListItemEntity itemEntity = (NewsListItemEntity) fragment.superRecyclerView.getAdapter().getDataList().get(position);
        } catch (Exception ignored) {
        }
    }
}
