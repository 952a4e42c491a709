/*
 * Scroll listener for the grid news list that writes each vertical delta to the info log under a
 * fixed tag. The state-change callback does nothing beyond the base call.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.LogUtil;

/**
 * 宫格新闻列表滚动事件
 * */
class NewsGridScrollListener extends RecyclerView.OnScrollListener {

    final NewsGridFragment fragment;

    NewsGridScrollListener(NewsGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LogUtil.logInfo("zhubo", "dy:" + dy);
    }
}
