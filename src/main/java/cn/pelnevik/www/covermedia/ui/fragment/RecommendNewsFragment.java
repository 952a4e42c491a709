/*
 * News list for a recommend channel. initView builds the adapter and listeners, then initData
 * prepares a refresh and, when isRefreshFromServer is false, requests the first page through
 * requestNewsList. loadMore asks for the next page using the stored newsId. Both requests post to
 * "getList" with the channel's id, type and list style plus lastUpdateTime, and differ in
 * operation_type: 0 for a refresh, 1 for loading more. EventBus handlers restart the refresh,
 * reset the clicked position or pass topic changes to the adapter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.ChannelResetEvent;
import cn.pelnevik.www.covermedia.event.ClickNewsListItemEvent;
import cn.pelnevik.www.covermedia.event.ClickToRefreshInRecommendChannelEvent;
import cn.pelnevik.www.covermedia.event.GuessFavouriteChangeEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.share.ThemeUtil;
import cn.pelnevik.www.covermedia.callback.AdapterCallback;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.NewsRecommendAdapter;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import app.http.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendNewsFragment extends NewsListFragment {
    private final int spanCount = 4;
    /**
     * Set to 0 by the ClickNewsListItemEvent handler whenever it is not negative.
     */
    int clickedPosition;
    int loadCount;
    private final int pageLimit = 5;

    public RecommendNewsFragment() {
        clickedPosition = 0;
        loadCount = 0;
    }

    // Returns a copy of the list without label-12 items and items of kind -10028
    List<NewsListItemEntity> filterNewsList(List<NewsListItemEntity> list1, List<NewsListItemEntity> list2)
    {
        // When EmptyCheckUtil reports the list as empty, the same list object comes back, not a
        // copy.
        if(EmptyCheckUtil.isEmptyList(list1))
        {
            return list1;
        }
        ArrayList arrayList = new ArrayList(list1);
        Iterator<NewsListItemEntity> iterator = arrayList.iterator();
        do
        {
            if(!iterator.hasNext())
            {
                return arrayList;
            }
            NewsListItemEntity item = iterator.next();
            // Null items are kept, since both tests need a non-null item.
            if(item != null && (item.getLabel() == 12 || item.getKind() == -10028))
            {
                iterator.remove();
            }
        } while(true);
    }

    /**
     * The channel and style type are set before any lifecycle method runs, so initView and the
     * requests can read them.
     */
    public static RecommendNewsFragment newInstance(ChannelEntity channelentity, int styleType)
    {
        RecommendNewsFragment recommendnewsfragment = new RecommendNewsFragment();
        recommendnewsfragment.setChannel(channelentity);
        recommendnewsfragment.setStyleType(styleType);
        return recommendnewsfragment;
    }

    final void reportExposure(Context context, String s, String s1, String s2, int i, List<String> list, List<String> list1)
    {
    }

    /**
     * Sends REFRESH_NEWS only when the two lists together hold items. News ids and extra data come
     * from newsList alone, in list order, at matching indexes.
     */
    final void reportRefreshRecords(List<NewsListItemEntity> newsList, List<NewsListItemEntity> bannerList, int type)
    {
        ArrayList arrayList = new ArrayList();
        if(!EmptyCheckUtil.isEmptyList(bannerList))
        {
            arrayList.addAll(bannerList);
        }
        if(!EmptyCheckUtil.isEmptyList(newsList))
        {
            arrayList.addAll(newsList);
        }
        // The emptiness test uses the merged list, so banner items alone are enough to send the
        // record. For 2 banners and 3 news items, the record carries 3 ids and 3 extra entries.
        if(!EmptyCheckUtil.isEmptyList(arrayList))
        {
            List list = new ArrayList();
            List extraList = new ArrayList();
            Iterator<NewsListItemEntity> iterator = newsList.iterator();
            do
            {
                if(!iterator.hasNext())
                {
                    break;
                }
                NewsListItemEntity iNewsListItem = iterator.next();
                list.add(Long.valueOf(iNewsListItem.getNews_id()));
                extraList.add(iNewsListItem.getExtra_data());
            } while(true);
            HashMap hashmap = new HashMap();
            // type is passed through from the caller, from is fixed at 3, and channelId is read
            // from the current channel.
            hashmap.put("type", type);
            hashmap.put("from", 3);
            hashmap.put("channelId", getOrCreateChannel().getChannel_id());
            hashmap.put("newsList", list);
            hashmap.put("extraData", extraList);
            RecordManager.recordWithParams(RecordManager.getCurrentPage(), RecordManager.Action.REFRESH_NEWS, hashmap);
        }
    }

    protected void requestNewsList(boolean flag)
    {
        // The suspension event and the list state reset both happen before any request is built.
        postSuspensionEvent();
        superRecyclerView.resetState();
        // A channel whose id and type are both -1 triggers a ChannelResetEvent, but the request
        // below still goes out with those values.
        if(getOrCreateChannel().getChannel_id() == -1L && getOrCreateChannel().getType() == -1)
        {
            EventBus.getDefault().post(new ChannelResetEvent());
        }
        HashMap hashmap = new HashMap();
        hashmap.put("channel_id", Long.valueOf(getOrCreateChannel().getChannel_id()));
        hashmap.put("channel_type", getOrCreateChannel().getType());
        hashmap.put("page", Integer.valueOf(1));
        hashmap.put("page_size", Integer.valueOf(16));
        Object adId;
        // On a first refresh from the server, news_id and ad_id are both 0. Otherwise the stored
        // newsId and timestamp are sent as the cursor.
        if(!getOrCreateChannel().isFirstRefreshFromServer())
        {
            hashmap.put("news_id", newsId);
            adId = timestamp;
        } else
        {
            hashmap.put("news_id", Integer.valueOf(0));
            adId = Integer.valueOf(0);
        }
        hashmap.put("ad_id", adId);
        hashmap.put("operation_type", Integer.valueOf(0));
        hashmap.put("lastUpdateTime", lastUpdateTime);
        hashmap.put("list_style", Integer.valueOf(getOrCreateChannel().getList_style()));
        // flag is reassigned to whether the list view exists, and only that decides whether the
        // refresh indicator is shown.
        flag = superRecyclerView != null;
        if(flag)
        {
            superRecyclerView.setRefreshing(true);
        }
        // Refreshes always ask for page 1 with 16 items, and NewsListCallback2 handles the reply.
        HttpManager.getInstance().postData("getList", hashmap, NewsListEntity.class, new NewsListCallback2(this));
    }

    @Override
    public void initView(View view)
    {
        // List style 0 switches to a grid layout whose span sizes come from NewsSpanSizeLookup.
        if(getOrCreateChannel().getList_style() == 0)
        {
            superRecyclerView.setGridLayoutManager(new NewsSpanSizeLookup(this));
        }
        // getActivity() is cast to AdapterCallback, so a host activity that does not implement it
        // makes this throw ClassCastException.
        NewsListRecyclerAdapter listAdapter = new NewsRecommendAdapter(superRecyclerView, (AdapterCallback) getActivity());
        // onCreate sets showAdHeader to false, so compact mode is always on in this fragment.
        listAdapter.setCompactMode(!showAdHeader);
        listAdapter.setChannel(getOrCreateChannel());
        listAdapter.setIsRecommend(true);
        listAdapter.setDetailFrom(getStyleType());
        listAdapter.setLoadMoreEnabled(true);
        adapter = listAdapter;
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new HotWordsLoadListener(this));
        superRecyclerView.setOnSuperRecyclerItemClickInterface(new ItemClickListener(this));
        try
        {
            // Any exception from adding the scroll listener is swallowed, and the list carries on
            // without it.
            superRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerScrollListener(this));
        }
        catch(Exception exception) { }
        // initData runs last, so the first refresh starts only after the adapter and listeners are
        // attached.
        initData();
    }

    @Override
    protected void initData()
    {
        prepareRefresh();
        if(!getOrCreateChannel().isRefreshFromServer())
        {
            refreshList();
        }
    }

    @Override
    protected void loadMore()
    {
        // Unlike a refresh, no page or ad_id is sent. newsId with operation_type 1 serves as the
        // cursor, and NewsListLoadCallback handles the reply.
        HashMap hashmap = new HashMap();
        hashmap.put("channel_id", Long.valueOf(getOrCreateChannel().getChannel_id()));
        hashmap.put("channel_type", getOrCreateChannel().getType());
        hashmap.put("page_size", Integer.valueOf(16));
        hashmap.put("news_id", newsId);
        hashmap.put("operation_type", Integer.valueOf(1));
        hashmap.put("lastUpdateTime", lastUpdateTime);
        hashmap.put("list_style", Integer.valueOf(getOrCreateChannel().getList_style()));
        if(superRecyclerView != null)
        {
            superRecyclerView.startLoadMore();
        }
        HttpManager.getInstance().postData("getList", hashmap, NewsListEntity.class, new NewsListLoadCallback(this));
    }

    @Override
    protected void refreshList()
    {
        requestNewsList(false);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // This runs after super.onCreate, so it overrides any value the parent set; initView later
        // reads it to set compact mode.
        showAdHeader = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ClickNewsListItemEvent clicknewslistitemevent)
    {
        // Any non-negative value becomes 0, and negative values are left unchanged.
        if(clickedPosition >= 0)
        {
            clickedPosition = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ClickToRefreshInRecommendChannelEvent clicktorefreshinrecommendchannelevent)
    {
        // The event is ignored while a refresh is running, so repeated taps do not stack requests.
        // Otherwise the list scrolls to the top before asking for fresh data.
        if(superRecyclerView != null && !superRecyclerView.isRefreshing())
        {
            superRecyclerView.moveToPosition(0);
            requestNewsList(true);
        }
    }

    /**
     * The empty body replaces the parent's handler, so guess-favourite changes do nothing in this
     * fragment.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(GuessFavouriteChangeEvent guessfavouritechangeevent)
    {
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicEvent topicevent)
    {
        handleTopicChange(topicevent, adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // In gray mode the whole fragment view is grayed, after the parent has finished setting it
        // up.
        if(ThemeUtil.isGrayMode(view.getContext()))
        {
            ThemeUtil.setViewGray(view, true);
        }
    }
}
