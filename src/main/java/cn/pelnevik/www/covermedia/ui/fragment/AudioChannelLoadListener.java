/*
 * Passes the audio channel list's SuperRecyclerView paging events to AudioChannelFragment:
 * pull-to-refresh calls refresh() and reaching the end calls loadMore().
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class AudioChannelLoadListener implements SuperRecyclerView.LoadMoreListener{

    AudioChannelLoadListener(AudioChannelFragment audiochannelfragment)
    {
        fragment = audiochannelfragment;
    }

    @Override
    public void onRefresh()
    {
        fragment.refresh();
    }

    @Override
    public void onLoadMore()
    {
        fragment.loadMore();
    }

    final AudioChannelFragment fragment;
}
