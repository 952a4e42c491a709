/*
 * Paged list of topics backed by MyFollowRecyclerAdapter inside a SuperRecyclerView. The
 * recycler's refresh, reload and load-more gestures route to refresh() and loadMore(), both of
 * which ask FollowManager for the page in pageNumber and pass a callback object holding this
 * activity. The "from" extra sets the adapter's mode. A ProfileUpdateEvent or a theme change
 * triggers a reload or a repaint of the rows.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.FollowTopicEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.MyFollowRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更多专题集
 */
public class TopicSetActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    SuperRecyclerView mRecyclerView;
    MyFollowRecyclerAdapter adapter;
    /**
     * Page sent to FollowManager; refresh() resets it to 1, and loadMore() requests whatever value
     * it holds at that moment.
     */
    int pageNumber = 1;

    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBar;
    /**
     * Read from the "from" extra with 0 when absent, and passed unchanged to adapter.setMode.
     */
    private int from;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_set;
    }

    @Override
    protected void initParams() {
        super.initParams();
        from = getIntent().getIntExtra("from", 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolBar.setMyTitle(getResources().getString(R.string.topic_activity_title));
        mToolBar.setNavigationIcon(R.mipmap.ic_back_day);

        setupAdapter();

        // Logged every time the views are set up, tagged under PAGE_HOME as the more-topics click
        // from the dynamic list.
        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.MORE_TOPIC_CLICK_IN_DYNAMIC_LIST);
    }

    private void setupAdapter() {
        adapter = new MyFollowRecyclerAdapter(mRecyclerView);
        adapter.setMode(from);
        mRecyclerView.setAdapter(adapter);
        // Both pull-to-refresh and the reload action from the empty view go through refresh(), so
        // each one restarts from page 1.
        mRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.SuperRecyclerInterface() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore(int page, int totalCount) {
                loadMore();
            }

            @Override
            public void onReloadData() {
                refresh();
            }
        });

        // Issues the first request as soon as the adapter is attached, so the list starts loading
        // during initViews.
        refresh();
    }

    /**
     * 刷新数据
     */
    final void refresh() {
        //刷新 重置page
        pageNumber = 1;
        // The spinner is turned off and any earlier empty message is hidden before the request is
        // made, so the request's callback decides what is shown next.
        mRecyclerView.setRefreshing(false);
        mRecyclerView.hideEmptyView();

        //获取关注列表数据
        FollowManager.INSTANCE.requestFollowList(TopicSetActivity.this, pageNumber, new TopicSetListListener(this));
    }

    /**
     * 加载更多
     */
    final void loadMore() {
        // When the adapter reports hasLoadMoreItem, the load-more indicator is stopped and no
        // request is made; otherwise the indicator starts and the next page is requested.
        if (adapter.hasLoadMoreItem()) {
            if (mRecyclerView != null) {
                mRecyclerView.stopLoadMore();
            }
            return;
        }
        mRecyclerView.startLoadMore();
        FollowManager.INSTANCE.requestFollowList(TopicSetActivity.this, pageNumber, new TopicSetLoadCallback(this));
    }

    /**
     * 集合转换
     */
    final List<MyFollowListItemEntity> toListItems(List<FollowTopicEntity> list) {
        List<MyFollowListItemEntity> items = new ArrayList<>();

        // Null entries are skipped; for example, a list of a, null, b yields two items.
        for (FollowTopicEntity entry : list) {
            if (entry == null) {
                continue;
            }
            items.add(new MyFollowListItemEntity(entry));
        }
        return items;
    }

    /**
     * 更新空view
     */
    final void updateEmptyView(int resId) {
        // Callbacks may run after the screen is finishing or after the binding has cleared the
        // recycler, so both cases return without touching the views.
        if (isFinishing() || null == mRecyclerView) {
            return;
        }

        // resId is shown as the empty message only when the adapter's data list is empty;
        // otherwise any previous empty view is hidden.
        if (EmptyCheckUtil.isEmptyList(mRecyclerView.getAdapter().getDataList())) {
            mRecyclerView.showEmptyView(getString(resId));
        } else {
            mRecyclerView.hideEmptyView();
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mToolBar != null) {
            mToolBar.applyDefaultTheme();
        }
        if (mRecyclerView != null) {
            ThemeColorUtil.setBackgroundThemeColor(this, mRecyclerView, R.attr.g5);
            // The refresh spinner background uses the night or day color to match the active
            // theme, alongside the list background from attribute g5.
            if (ThemeUtils.isNightThemeActive(this)) {
                mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                mRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }
        if (adapter != null) {
            // Rebinds every visible row so that items already on screen pick up the new theme's
            // colors.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 个人设置修改了个人信息后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ProfileUpdateEvent event) {
        // Delivered on the main thread, because refresh() touches the recycler view; the list
        // reloads from page 1.
        refresh();
    }
}
