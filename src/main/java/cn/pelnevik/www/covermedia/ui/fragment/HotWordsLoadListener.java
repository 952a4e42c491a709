/*
 * Passes the recommended-news list's paging events to RecommendNewsFragment and adds a hot-words
 * reload to each refresh.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.event.GetHotWordsEvent;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;

class HotWordsLoadListener implements SuperRecyclerView.LoadMoreListener{

    HotWordsLoadListener(RecommendNewsFragment recommendnewsfragment)
    {
        fragment = recommendnewsfragment;
    }

    @Override
    public void onRefresh()
    {
        fragment.refreshList();
        // After the list refresh starts, a GetHotWordsEvent goes out on the default EventBus, so
        // hot words reload only on pull-to-refresh and not on load-more.
        EventBus.getDefault().post(new GetHotWordsEvent());
    }

    @Override
    public void onLoadMore()
    {
        fragment.loadMore();
    }

    final RecommendNewsFragment fragment;
}
