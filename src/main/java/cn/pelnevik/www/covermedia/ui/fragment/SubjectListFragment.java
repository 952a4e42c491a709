/*
 * Shows a channel's subject list in a SuperRecyclerView and pages it from the /subject/getList
 * endpoint. initView builds the adapter, attaches the load-more listener and calls initData, which
 * queues a SubjectCacheLoadTask and then calls refresh. refresh resets subjectId to 0 and requests
 * the first page with SubjectListRequestCallback, while loadMore sends the current subjectId with
 * SubjectListCallback. The channel is kept in saved state so handleBundle can restore it, and
 * updateEmptyState picks the content, network error or empty view from the adapter's item count.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.EmptyEvent;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.NetworkUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectListFragment extends BaseChannelFragment {

    /**
     * Created in initView; updateEmptyState reads its items, so it must exist before that method
     * runs against a bound list.
     */
    NewsListRecyclerAdapter adapter;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mRecyclerView;

    /**
     * Number of items asked for in each request, sent as page_size by both refresh and loadMore.
     */
    private final int pageSize = 16;

    /**
     * Sent as subject_id with every request; refresh sets it back to 0 before asking for the first
     * page, while loadMore sends whatever value it holds at that moment.
     */
    long subjectId = 0L;

    public SubjectListFragment() {
        // Required empty public constructor
    }



    public static SubjectListFragment newInstance(ChannelEntity channel2){
        SubjectListFragment fragment = new SubjectListFragment();
        fragment.setChannel(channel2);
        return fragment;

    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("channel_entity", getOrCreateChannel());
    }

    @Override
    public void handleBundle(Bundle bundle) {
        // Restores the saved channel only when none is set yet, so a channel already given through
        // newInstance is not replaced by the saved copy.
        if (bundle != null && bundle.getSerializable("channel_entity") != null && getOrCreateChannel() == null){
            setChannel((ChannelEntity) bundle.getSerializable("channel_entity"));
        }

    }


    @Override
    public String getPageTitle() {
        return getOrCreateChannel().getChannel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_list;
    }

    /**
     * Ignored while a refresh is running, so repeated reselects do not stack requests; otherwise
     * it jumps to the top and reloads from the first page.
     */
    @Override
    public void onReselect() {
        if (mRecyclerView != null && !mRecyclerView.isRefreshing()) {
            mRecyclerView.scrollToPosition(0);
            refresh();
        }
    }

    final void loadMore() {
        HashMap<String, Object> map  = new HashMap<>();
        map.put("page_size",pageSize);
        map.put("subject_id",subjectId);
        map.put("kind",1);
        map.put("list_style",getOrCreateChannel().getList_style());
        // The loading footer is shown only when the list view is bound; the request is sent either
        // way.
        if(mRecyclerView != null){

            mRecyclerView.showLoadingMore();

        }
        HttpManager.getInstance().postData("/subject/getList", map, NewsListItemEntity.class, new SubjectListCallback(this));
    }

    final void refresh() {
        postSuspensionEvent();
        subjectId = 0;
        HashMap<String, Object> map  = new HashMap<>();
        map.put("page_size",pageSize);
        map.put("subject_id",subjectId);
        map.put("kind",1);
        map.put("list_style",getOrCreateChannel().getList_style());
        if(mRecyclerView != null){
            mRecyclerView.setRefreshing(true);
        }
        HttpManager.getInstance().postData("/subject/getList",map, NewsListItemEntity.class,new SubjectListRequestCallback(this));
    }


    final void updateEmptyState() {
        if (mRecyclerView == null) {
            return;
        }
        // Three outcomes: any items show the list; no items and no connection show the network
        // error; no items while connected show the subject-specific empty message.
        if (adapter.getItems().size() > 0) {
            mRecyclerView.showContent();
        } else {
            if(!NetworkUtil.isNetworkConnected(getContext())){
                mRecyclerView.showNetworkError();
            }else {
                mRecyclerView.showEmptyState(getContext().getString(R.string.subject_channel_no_data));
            }
        }
    }


    private void initData() {
        registerEventListener();
        refresh();
    }


    @Override
    public void initView(View view) {
        // Only list_style 0 gets the grid manager with NewsListSpanSizeLookup2; other styles keep
        // whatever layout manager the list already has.
        if (getOrCreateChannel().getList_style() == 0){
            mRecyclerView.setGridLayoutManager(new NewsListSpanSizeLookup2(this));
        }


        adapter = new NewsListRecyclerAdapter(mRecyclerView, null);
        adapter.setShowBottomInfo(false);
        adapter.setUseLoadUrl(true);
        adapter.setChannel(getOrCreateChannel());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnSuperRecyclerInterface(new SubjectLoadMoreListener(this));
        initData();

    }

    private void registerEventListener() {
        TaskExecutor.getInstance().execute(new SubjectCacheLoadTask(this));
    }


    @Override
    public void onThemeChanged() {
        super.onThemeChanged();
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g5));
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
        if (ThemeUtils.isNightThemeActive(getContext())) {
            mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(EmptyEvent event){

    }


}
