/*
 * A news-list fragment for the channel with route CHANNEL_QM. It keeps NewsListFragment's
 * behaviour and only changes the adapter it builds. Create it through newInstance, which sets the
 * channel and style type that initAdapter later reads.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.NewsQMAdapter;

public class NewsQMFragment extends NewsListFragment{

    public NewsQMFragment()
    {
    }

    /**
     * setChannel and setStyleType are applied before the fragment is returned. As a result,
     * initAdapter's getOrCreateChannel and getStyleType see these values.
     */
    public static NewsQMFragment newInstance(ChannelEntity channelentity, int styleType)
    {
        NewsQMFragment newsqmfragment = new NewsQMFragment();
        newsqmfragment.setChannel(channelentity);
        newsqmfragment.setStyleType(styleType);
        return newsqmfragment;
    }

    @Override
    protected void initAdapter()
    {
        // The host activity is cast to AdapterCallback. An activity that does not implement it
        // raises a ClassCastException here.
        NewsListRecyclerAdapter newslistrecycleradapter = new NewsQMAdapter(superRecyclerView, (AdapterCallback)getActivity());
        newslistrecycleradapter.setChannel(getOrCreateChannel());
        // Detail clicks from this adapter are tagged with CHANNEL_QM, and their detail source is
        // set to the fragment's style type.
        newslistrecycleradapter.setDetailRoute(RecordManager.NewsDetailRoute.CHANNEL_QM);
        newslistrecycleradapter.setDetailFrom(getStyleType());
        newslistrecycleradapter.setUseLoadUrl(true);
        adapter = newslistrecycleradapter;
    }
}
