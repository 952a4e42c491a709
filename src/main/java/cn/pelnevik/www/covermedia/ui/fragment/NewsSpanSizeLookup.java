/*
 * Gives each grid cell of the recommended-news list its width, reading each position's item from
 * the fragment's adapter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class NewsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{

    NewsSpanSizeLookup(RecommendNewsFragment recommendnewsfragment)
    {
        fragment = recommendnewsfragment;
    }

    // Items of kind 39 and 40 take a single span, all others the full row
    @Override
    public int getSpanSize(int i)
    {
        // The recycler view must use a GridLayoutManager, or this cast fails.
        GridLayoutManager gridlayoutmanager = (GridLayoutManager)fragment.superRecyclerView.getRecyclerView().getLayoutManager();
        // An index outside the adapter's items throws. A null entry gets the full row.
        NewsListItemEntity newslistitementity = (NewsListItemEntity)fragment.adapter.getItems().get(i);
        if(newslistitementity != null)
        {
            i = newslistitementity.getKind();
            if(i == 39 || i == 40)
            {
                return 1;
            } else
            {
                // For example, with a span count of 2, two kind-39 items share a row, while any
                // other kind fills a row alone.
                return gridlayoutmanager.getSpanCount();
            }
        } else
        {
            return gridlayoutmanager.getSpanCount();
        }
    }

    final RecommendNewsFragment fragment;
}
