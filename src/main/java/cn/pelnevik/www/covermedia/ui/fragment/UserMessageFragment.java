/*
 * Base fragment for user message lists. It sets up a pull-to-refresh SuperRecyclerView with a
 * UserMessageItemAdapter and starts the first refresh shortly after the view is built. Subclasses
 * supply paging, empty-state text and icon, and the id taken from a loaded page. Subclasses pass
 * fetched entities to onDataLoaded, which replaces the adapter data and switches between empty and
 * content states. Theme changes recolor the list, refresh indicator, background and rows.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.ui.activity.UserMessageActivity;
import cn.pelnevik.www.covermedia.ui.adapter.UserMessageItemAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.List;

public abstract class UserMessageFragment extends BaseFragment  {

    @BindView(R.id.recyclerView)
    SuperRecyclerView mSuperRecyclerView;

    @BindView(R.id.layout_bg)
    FrameLayout mLayoutBg;

    protected UserMessageItemAdapter adapter;
    /**
     * Id taken from the last loaded page through extractLastId; it stays -1 until a non-empty page
     * has loaded.
     */
    protected long lastId = -1;
    protected int page;

    public UserMessageFragment() {
        // initDefaults runs from the constructor, before a subclass's field initializers, so
        // subclass implementations cannot rely on their own initialized fields.
        initDefaults();
    }

    protected abstract void initDefaults();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_msg;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        // The refresh indicator is shown at once, before the delayed first refresh starts.
        mSuperRecyclerView.setRefreshing(true);
        adapter = new UserMessageItemAdapter(mSuperRecyclerView);
        adapter.setFragmentManager(getFragmentManager());
        mSuperRecyclerView.setAdapter(adapter);
        // Pull-to-refresh calls refreshData, and reaching the list end calls this fragment's
        // loadMore.
        mSuperRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.SuperRecyclerInterface() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void loadMore() {
                UserMessageFragment.this.loadMore();
            }
        });
        postDelayedRefresh();
    }

    private void postDelayedRefresh() {
        // Posts refreshData to the main thread after 0x12c, which is 300 milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 0x12c);
    }

    protected int getSafePageSize() {
        // Page sizes below 15 are raised to 15: 10 gives 15, while 20 stays 20.
        int pageSize = getPageSize();
        if (pageSize < 15) {
            return 15;
        } else {
            return pageSize;
        }
    }

    protected abstract int getPageSize();

    protected abstract String getEmptyText();

    protected abstract int getEmptyIconRes();

    /**
     * 刷新首页数据
     */
    protected abstract void refreshData();

    protected abstract void loadNextPage();

    /**
     * 拉取第一页数据
     */
    protected abstract void loadFirstPage();

    public void loadMore() {
        // Runs only while the list view exists and is not already loading, so repeated triggers
        // during a load are ignored; the loading state is set to 0 before loadFirstPage is called.
        if (mSuperRecyclerView != null && !mSuperRecyclerView.isLoading()) {
            mSuperRecyclerView.setLoadingState(0);
            loadFirstPage();
        }
    }

    protected abstract long extractLastId(List<UserMessageEntity> entityList);

    protected void onDataLoaded(List<UserMessageEntity> entities) {
        // Returns early if the view or adapter is not built or has been torn down.
        if (adapter == null || mSuperRecyclerView == null) {
            return;
        }
        // Data is set before the empty check, so the adapter receives the list even when it is
        // empty.
        adapter.setData(entities);
        if (EmptyCheckUtil.isEmptyList(entities)) {
            mSuperRecyclerView.showEmpty(getEmptyText(), getEmptyIconRes());
        } else {
            if (mSuperRecyclerView != null && adapter != null) {
                // lastId changes only for a non-empty page, so an empty result keeps the previous
                // value.
                lastId = extractLastId(entities);
                mSuperRecyclerView.showContent();
            }
        }
    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();

        if (mSuperRecyclerView != null) {
            mSuperRecyclerView.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g4));

            SwipeRefreshLayout swipeRefreshLayout = mSuperRecyclerView.getSwipeRefreshLayout();
            // The swipe progress background uses the night or day color to match the active theme.
            if (ThemeUtils.isNightThemeActive(getContext())) {
                swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }


        if (mLayoutBg != null) {
            mLayoutBg.setBackgroundColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.g3));
        }

        if (adapter != null) {
            // Notifying the adapter rebinds the visible rows so they pick up the new theme.
            adapter.notifyDataSetChanged();
        }
    }

    protected void notifyActivityTab(int flag) {
        FragmentActivity activity = getActivity();
        // Does nothing unless the host is UserMessageActivity, which receives the flag through
        // handleTabAction.
        if (activity == null || !(activity instanceof UserMessageActivity)) {
            return;
        }
        ((UserMessageActivity)activity).handleTabAction(flag);
    }
}
