/*
 * Lists one account's published news in a grid, paging by the last data id. newInstance or reload
 * set the account, source and type filters. initView wires the adapter and the refresh and retry
 * listeners, and starts the first refresh when autoLoad is set. requestData posts the filters and
 * the current cursor to getPersonalNews and hands the result to IssueListCallback, which fills the
 * adapter and advances page.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.DynamicDeleteEvent;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.http.HttpManager;

public class PersonalNewsFragment extends BaseIssueFragment {
    /**
     * Created in initView and null before it, which is why clearList checks it. IssueListCallback
     * reads and fills it directly.
     */
    NewsListRecyclerAdapter adapter;
    private int type = 0;
    private int sourceId = 0;
    private int sourceType = 0;
    /**
     * When false, initView makes no request; data arrives only after refresh or refreshList is
     * called.
     */
    private boolean autoLoad = true;

    /**
     * Overload that loads as soon as the views are set up.
     */
    public static BaseIssueFragment newInstance(String issue, int sourceType, int source, int type, long issueId) {
        return newInstance(issue, sourceType, source, type, issueId, true);
    }

    public static BaseIssueFragment newInstance(String issue, int sourceType, int source, int type, long issueId, boolean autoLoad) {
        final PersonalNewsFragment fragment = new PersonalNewsFragment();
        fragment.setIssue(issue, issueId);
        fragment.setSourceType(sourceType);
        fragment.setSourceId(source);
        fragment.setType(type);
        fragment.setAutoLoad(autoLoad);
        return fragment;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    protected void requestData(final boolean clear) {
        super.requestData(clear);
        final Map<String, Object> map = new HashMap<>();
        map.put("account_id", issueId);
        map.put("type", type);
        // page holds the last data id from the previous response; IssueListCallback updates it
        // after each page whose id is positive.
        map.put("last_data_id", page);
        map.put("source_type", sourceType);
        map.put("source_id", sourceId);
        // Each request asks for 20 items.
        map.put("page_size", 20);
        // Without the recycler view no request is sent, so calls made before initView do nothing.
        if (mRecylerView == null) {
            return;
        }
        // clear selects the pull-to-refresh spinner and, in the callback, replaces the list;
        // otherwise the load-more footer shows and results are appended.
        if (clear) mRecylerView.setRefreshing(true);
        else mRecylerView.showLoadMore();
        HttpManager.getInstance().postData("getPersonalNews", map, NewsListItemEntity.class, new IssueListCallback(this, clear));
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Swaps in new filters and empties the visible list without requesting anything; the caller
     * must refresh afterwards to fetch data for the new filters.
     */
    public void reload(String issueName, int sourceType, int sourceId, int type, long issueId) {
        setIssue(issueName, issueId);
        setSourceType(sourceType);
        setSourceId(sourceId);
        setType(type);
        clearList();
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initView(View v) {
        mRecylerView.setGridLayoutManager(new IssueSpanSizeLookup(this));
        adapter = new NewsListRecyclerAdapter(mRecylerView, null);
        adapter.setPraiseEnabled(true);
        adapter.setShowBottomInfo(false);
        adapter.setDetailFromWhere(new DetailFromWhereEntity(5));
        mRecylerView.setAdapter(adapter);
        mRecylerView.setOnSuperRecyclerInterface(new IssueRefreshListener2(this));
        mRecylerView.setRetryButtonListener(new RetryClickListener(this));
        // With autoLoad, the first request goes out only after the adapter and listeners are in
        // place, so its callback always finds an adapter.
        if (autoLoad) {
            refresh();
        }
    }

    /**
     * Clears the adapter's backing list in place and notifies it; does nothing before initView.
     */
    public void clearList() {
        if (adapter == null) return;
        adapter.getDataList().clear();
        adapter.notifyChanged();
    }

    public void refreshList() {
        refresh();
    }

    /**
     * Deletion events are received on the main thread and handled with no action in this class.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(DynamicDeleteEvent event) {
    }
}
