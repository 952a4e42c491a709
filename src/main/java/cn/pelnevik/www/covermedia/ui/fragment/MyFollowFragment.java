/*
 * Base for the follow-list fragments. It binds a SuperRecyclerView and an add-more bar, builds the
 * adapter and listeners in initView, and then calls updateAddMoreView and refreshData, which
 * subclasses supply along with loadData. The fragment is registered on the default EventBus from
 * onCreate to onDestroy, so subclass @Subscribe methods get events for that whole span. On theme
 * changes it recolors the backgrounds and the refresh spinner.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.event.EmptyEvent;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.ui.adapter.MyFollowRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MyFollowFragment extends BaseChannelFragment {
    //type 1我关注的人，2粉丝（自己），3粉丝（他人），4用户引用的账号、5编辑引用的账号、6频道引用的账号

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;

    @BindView(R.id.layout_bg)
    LinearLayout mLayoutBg;

    @BindView(R.id.img_more_topic)
    ImageView mAddMoreTips;

    @BindView(R.id.layout_more_topic)
    RelativeLayout mAddMoreLayout;

    /**
     * Created in initView through createAdapter; subclasses read and change its item list
     * directly.
     */
    protected MyFollowRecyclerAdapter adapter;

    /**
     * Page number for paged requests; the refresh paths reset it to 1.
     */
    protected int page = 1;

    /**
     * List kind from the class comment. It must be set through setType before the view is created,
     * because initView already passes it through updateAddMoreView and refreshData.
     */
    protected int type;

    /**
     * Account whose list is shown; it is compared with the logged-in account to decide whether the
     * add-more bar appears.
     */
    protected long accountId = 0L;

    public void setType(int type) {
        this.type = type;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    @Override
    public void onThemeChanged() {
        super.onThemeChanged();

        if (null != mLayoutBg) {
            ThemeColorUtil.setBackgroundThemeColor(this.getContext(), mLayoutBg, R.attr.g5);
        }

        if (null != superRecyclerView) {
            ThemeColorUtil.setBackgroundThemeColor(this.getContext(), superRecyclerView, R.attr.g5);
            // The spinner background follows the night or day theme.
            if (ThemeUtils.isNightThemeActive(this.getContext())) {
                superRecyclerView.getSwipeRefreshLayout()
                        .setProgressBackgroundColorSchemeResource(R.color.swipe_night);
            } else {
                superRecyclerView.getSwipeRefreshLayout()
                        .setProgressBackgroundColorSchemeResource(R.color.swipe_day);
            }
        }

        if (null != adapter) {
            // Rebinds every row so the rows pick up the new theme.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_follow;
    }

    @Override
    public void initView(View view) {
        // The adapter is created before it is attached and before the listeners. refreshData runs
        // last, after the add-more bar has been set.
        createAdapter();
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new MyFollowLoadListener(this));
        superRecyclerView
                .setOnSuperRecyclerItemClickInterface(new MyFollowItemClickListener(this));
        // A failure while attaching the scroll listener is only printed, so the first load still
        // runs.
        try {
            superRecyclerView.getRecyclerView().addOnScrollListener(new MyFollowScrollListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateAddMoreView();
        refreshData();
    }

    protected abstract void updateAddMoreView();

    protected void createAdapter() {
        adapter = new MyFollowRecyclerAdapter(superRecyclerView);
    }

    public void clearList() {
        // Empties the adapter's own item list in place and redraws.
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
    }

    public void reloadIfVisible() {
        // Delegates to onTabReselected, which skips the reload while a refresh is running.
        onTabReselected();
    }

    @Override
    public void onTabReselected() {
        // Does nothing before the list is bound or while it is refreshing; otherwise it jumps to
        // the top and reloads.
        if (null != superRecyclerView && !superRecyclerView.isRefreshing()) {
            superRecyclerView.scrollToPosition(0);
            refreshData();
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(ProfileUpdateEvent event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(EmptyEvent event) {
    }

    protected abstract void refreshData();

    protected abstract void loadData();
}
