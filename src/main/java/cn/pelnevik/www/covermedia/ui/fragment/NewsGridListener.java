/*
 * Connects the grid list's refresh and load-more gestures to NewsGridFragment. A refresh also
 * posts a GetHotWordsEvent on the default EventBus, so its subscribers are notified along with the
 * list reload.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.event.GetHotWordsEvent;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;

/**
 * 滚动加载方法监听
 * */
class NewsGridListener implements SuperRecyclerView.LoadMoreListener {

    final NewsGridFragment fragment;

    NewsGridListener(NewsGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshList();
        EventBus.getDefault().post(new GetHotWordsEvent());
    }

    @Override
    public void onLoadMore() {
        fragment.loadMore();
    }
}
