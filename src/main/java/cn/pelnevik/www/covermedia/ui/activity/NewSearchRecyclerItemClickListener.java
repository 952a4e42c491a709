/*
 * Handles taps on the search result list by looking up the NewsListItemEntity at the tapped
 * position in the list adapter's data; the position must be a valid index into that data.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class NewSearchRecyclerItemClickListener implements SuperRecyclerView.ItemClickListener {
    final NewSearchActivity activity;

    NewSearchRecyclerItemClickListener(NewSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, final int position) {
        NewsListItemEntity itemEntity = (NewsListItemEntity) activity.news_list.getAdapter()
                .getData().get(position);
    }
}
