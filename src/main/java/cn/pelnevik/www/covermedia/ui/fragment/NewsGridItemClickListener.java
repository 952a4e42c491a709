/*
 * Item-click listener for the grid news list that looks up the tapped entry among the recycler
 * adapter's items.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/**
 * 宫格新闻列表点击事件
 * */
class NewsGridItemClickListener implements SuperRecyclerView.ItemClickListener{

    final NewsGridFragment fragment;

    NewsGridItemClickListener(NewsGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Negative positions return at once. An out-of-range index or a failed cast is swallowed
        // by the empty catch.
        if (position < 0) return;
        try {
            NewsListItemEntity listItemEntity = (NewsListItemEntity) fragment.superRecyclerView.getAdapter().getItems().get(position);
        } catch (Exception e) {}
    }
}
