/*
 * Handles item clicks on the recommend news list by reading the clicked row's item.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class ItemClickListener implements SuperRecyclerView.ItemClickListener {
    final RecommendNewsFragment fragment;

    ItemClickListener(RecommendNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Negative positions are ignored before the adapter data is indexed.
        if (position < 0) {
            return;
        }
        // Any exception, such as a failed cast or an out-of-range position, is swallowed, so the
        // click does nothing.
        try {
            final NewsListItemEntity item = (NewsListItemEntity) fragment.superRecyclerView.getAdapter().getData().get(position);
            item.getOwnType();
        } catch (Exception e) {
        }
    }
}
