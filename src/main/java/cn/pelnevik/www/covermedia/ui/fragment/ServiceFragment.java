/*
 * Hosts a tab bar over a ViewPager whose pages come from a single channel built in code. initView
 * themes the header views, connects ChannelPagerAdapter to the pager and the pager to the
 * TabLayout, and registers a custom tab-view factory and a tab-selection listener. It then gives
 * the adapter the default channel list and schedules a reset task 500 ms later. The channels field
 * is shared state: createDefaultChannels fills it and styleTab reads it, so tabs can only be
 * styled for positions it holds.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.share.ThemeUtil;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelPagerAdapter;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {

    @BindView(R.id.tab_bar_layout)
    View tab_bar_layout;
    @BindView(R.id.tab_bar)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.status_bar_view)
    StatusBarHeightView statusBarHeightView;

    private List<ChannelEntity> channels = new ArrayList<>();
    ChannelPagerAdapter pagerAdapter;

    /**
     * Styles a tab with its channel name in white, 16 sp bold when selected and 15 sp normal
     * otherwise. With the one default channel, only position 0 passes the bounds check, and any
     * other position returns without changes. The cast requires the tab view to be a TextView.
     */
    final void styleTab(View tabView, int position, boolean selected) {
        if (tabView == null || channels == null || position < 0 || position >= channels.size()) {
            return;
        }
        TextView title = (TextView) tabView;
        title.setText(channels.get(position).getChannel());
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16 : 15);
        title.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** 构建默认频道列表并更新当前频道列表，返回新建的列表 */
    private List<ChannelEntity> createDefaultChannels() {
        List<ChannelEntity> result = new ArrayList<>();
        ChannelEntity serviceChannel = new ChannelEntity();
        serviceChannel.setChannel("便民服务");
        serviceChannel.setChannel_id(10000L);
        serviceChannel.setType(-10011);
        serviceChannel.setFirstRefreshFromServer(true);
        result.add(serviceChannel);
        // Clears before adding so the field matches exactly the list handed to the adapter; both
        // lists hold the same entity object.
        channels.clear();
        channels.addAll(result);
        return result;
    }

    /** 延迟 300ms 后在主线程执行刷新任务 */
    final void postInitialRefresh() {
        // Each call builds a new main-looper Handler, so repeated calls queue separate tasks, each
        // run 300 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(
                new ServiceCurrentFragmentTask(this), 300L);
    }

    public void childScrollToRefresh() {
        postInitialRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        ThemeUtils.applyThemeBackground(tab_bar_layout);
        ThemeUtils.applyThemeBackground(statusBarHeightView);
        if (ThemeUtil.isGrayMode(tab_bar_layout.getContext())) {
            ThemeUtil.setViewGray(tab_bar_layout, true);
            ThemeUtil.setViewGray(statusBarHeightView, true);
        }
        pagerAdapter = new ChannelPagerAdapter(getContext(), getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnCreateTabCustomViewListener(
                new ServiceTabViewFactory(this));
        bindTabListener();
        pagerAdapter.setDataList(createDefaultChannels());
        TaskExecutor.getInstance().executeDelayed(
                new ServiceViewPagerResetTask(this), 500L);
    }

    private void bindTabListener() {
        mTabLayout.addOnTabSelectedListener(new
                ServiceTabListener(this));
    }
}
