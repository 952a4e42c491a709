/*
 * Shows a channel's live list with refresh and paging. initView creates the adapter and wires the
 * listeners. It then starts a local load (LiveListLoadRunnable on the shared executor, given a
 * main-thread handler), followed by a network refresh. refresh resets the lastNewsId cursor to 0
 * and requests the first page; loadMore sends the current cursor, and LiveListCallback3 moves it
 * forward after each page. channel3 is set by newInstance and saved to instance state, so
 * handleBundle can restore it after recreation.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.LiveListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.decoration.ListSpaceDecoration;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.NewsLiveListAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveListFragment extends BaseChannelFragment {

    /**
     * Filled by ButterKnife; it is null before the view exists and after unbind, hence the null
     * checks around it.
     */
    @BindView(R.id.live_list)
    SuperRecyclerView mLiveList;
    NewsLiveListAdapter adapter;

    /**
     * Paging cursor: 0 requests the first page, and later values are the last news id of the
     * previous page.
     */
    long lastNewsId = 0;
    /**
     * Channel whose id is sent as kind; when it is null, requests carry no kind.
     */
    private ChannelEntity channel3;


    /**
     * Puts placeholder rows first: a type-101 header when mNewsTops is non-empty, then a type-100
     * tip row when tipCount is positive, then dataSet in order. E.g. two tops, tipCount 3 and five
     * items give seven rows. dataSet must not be null, or addAll throws.
     */
    final List<NewsListItemEntity> buildListItems(List<NewsListItemEntity> mNewsTops, List<NewsListItemEntity> dataSet, int tipCount) {
        List<NewsListItemEntity> listItems = new ArrayList<>();
        if (!EmptyCheckUtil.isEmptyList(mNewsTops)) {
            NewsListItemEntity topsItem = new NewsListItemEntity();
            topsItem.setOwnType(101);
            listItems.add(topsItem);
        }

        if (tipCount > 0) {
            NewsListItemEntity tips = new NewsListItemEntity();
            tips.setOwnType(100);
            listItems.add(tips);
        }
        listItems.addAll(dataSet);
        return listItems;
    }

    /**
     * channel3 is set only in memory here; after the system recreates the fragment, it comes back
     * through onSaveInstanceState and handleBundle.
     */
    public static LiveListFragment newInstance(ChannelEntity channel) {
        LiveListFragment newsListFragment = new LiveListFragment();
        newsListFragment.channel3 = channel;
        return newsListFragment;
    }

    /**
     * 刷新资讯流.
     */
    final void refresh() {

        try {
            HashMap params = new HashMap();
            // 0刷新  1加载更多
            params.put("type", 0);
            // buildChannelEntity always returns a new entity, so channelId is always put.
            if (buildChannelEntity() != null) {
                params.put("channelId", buildChannelEntity().channel_id);
            }

            params.put("from", 2);
            RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.REFRESH_NEWS, params);
        } catch (Exception e) {
        }

        // Resetting the cursor before building the request makes refresh always start from the
        // top.
        lastNewsId = 0;
        HashMap map = new HashMap();
        map.put("news_id", lastNewsId);
        map.put("page_size", 15);
        if (channel3 != null) {
            map.put("kind", channel3.getChannel_id());
        }
        if (mLiveList != null)
            mLiveList.setRefreshing(true);

        // The refresh result is parsed as LiveListEntity and goes to LiveListCallback2, while
        // loadMore uses NewsListEntity and LiveListCallback3.
        HttpManager.getInstance().postData("getLiveList", map, LiveListEntity.class, new LiveListCallback2(this));

    }

    /**
     * 加载更多资讯流.
     */
    final void loadMore() {
        try {
            HashMap params = new HashMap();
            // 0刷新  1加载更多
            params.put("type", 1);
            if (buildChannelEntity() != null) {
                params.put("channelId", buildChannelEntity().channel_id);

            }

            params.put("from", 2);
            RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.REFRESH_NEWS, params);
        } catch (Exception e) {
        }
        HashMap map = new HashMap();
        // Continues from the cursor left by the last page; the page size is 15 in both requests.
        map.put("news_id", lastNewsId);
        map.put("page_size", 15);
        if (channel3 != null) {
            map.put("kind", channel3.getChannel_id());
        }

        if (mLiveList != null)
            mLiveList.startLoadMore();
        HttpManager.getInstance().postData("getLiveList", map, NewsListEntity.class, new LiveListCallback3(this));


    }

    /**
     * Builds an analytics channel of type -10008. With a channel, its id is -10033 minus the real
     * id, e.g. real id 5 gives -10038; without one, only the type is set.
     */
    final ChannelEntity buildChannelEntity() {
        ChannelEntity channelEntity = new ChannelEntity();
        channelEntity.setType(-10008);
        if (channel3 != null) {
            channelEntity.setChannel(channel3.getName());
            channelEntity.setChannel_id(-10033L - channel3.getChannel_id());
        }
        return channelEntity;
    }

    /**
     * Set to true when scheduleLoad starts the local load.
     */
    boolean loading;

    /**
     * The local load is queued first, then the network refresh starts; both are triggered from
     * initView.
     */
    private void loadInitialData() {
        scheduleLoad();
        // 刷新
        refresh();
    }

    private void scheduleLoad() {
        loading = true;

        // The runnable gets a handler on the main looper, so work running on the executor has a
        // way back to the UI thread.
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        final LiveListLoadRunnable localLoadTask = new LiveListLoadRunnable(this,uiHandler);
        TaskExecutor.getInstance().execute(localLoadTask);
    }


    /**
     * 更新加载状态.
     */
    final void updateEmptyState() {

        if (mLiveList != null) {
            if (EmptyCheckUtil.isEmptyList(adapter.getItems())) {
                if (!NetworkUtil.isNetworkAvailable(FMApplication.getInstance())) {
                    //无网络
                    mLiveList.showNoNetwork();
                } else {
                    mLiveList.showEmpty();
                }
            } else {
                mLiveList.showContent();
            }
        }


    }


    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        if (mLiveList != null) {

            // The background color is read again from the current theme, and the adapter is
            // notified so visible rows rebind with the new colors.
            mLiveList.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g5));

            if (mLiveList.getAdapter() != null) {
                mLiveList.getAdapter().notifyDataSetChanged();
            }
            mLiveList.refreshTheme();
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.cover_live_fragment   ;
    }


    @Override
    public void initView(View contentView) {
        super.initView(contentView);

        // The adapter takes the list view, so it can only be created after ButterKnife has bound
        // mLiveList.
        adapter = new NewsLiveListAdapter(mLiveList);
        mLiveList.setAdapter(adapter);

        mLiveList.setItemDecoration(new ListSpaceDecoration(getContext(), 6));

        mLiveList.setOnSuperRecyclerInterface(new LiveListListener(this));
        // If adding the scroll listener fails, the error is ignored and the list still works
        // without it.
        try {
            mLiveList.getRecyclerView().addOnScrollListener(new LiveListScrollListener(this));
        } catch (Exception e) {

        }

        loadInitialData();

        mLiveList.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g5));

    }


    @Override
    public void onTabReselected() {
        if (mLiveList != null && !mLiveList.isLoading()) {
            //如果有出现刷新或者加载更多的时候不让点
            mLiveList.scrollToPosition(0);
            refresh();

        }

    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("bundle_live_type", channel3);
    }

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        // channel3 is filled only when newInstance did not set it, so an in-memory channel wins
        // over the saved one.
        if (bundle != null && bundle.getSerializable("bundle_live_type") != null && channel3 == null) {
            this.channel3 = (ChannelEntity) bundle.getSerializable("bundle_live_type");
        }
    }
}
