/*
 * Shows a tabbed pager with one fixed channel. initView themes the tab bar and status bar, builds
 * a ChannelPagerAdapter over the child fragment manager, ties the tab layout to the pager, and
 * installs the tab view factory and selection listener before supplying the data. It then
 * schedules ResetTravelPagerTask to run 500 ms later. channels mirrors the list given to the
 * adapter so styleTabView can look up titles by tab index. childScrollToRefresh posts a
 * TravelPageRefresher on the main thread 300 ms later.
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
import cn.pelnevik.www.covermedia.ui.adapter.ChannelPagerAdapter;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class TravelFragment extends BaseFragment {
    @BindView(R.id.tab_bar)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    ChannelPagerAdapter pagerAdapter;
    /**
     * Kept equal to the adapter's list by createChannels; styleTabView reads titles from it.
     */
    private List<ChannelEntity> channels = new ArrayList<>();
    @BindView(R.id.status_bar_view)
    StatusBarHeightView statusBarHeightView;
    @BindView(R.id.tab_bar_layout)
    View tab_bar_layout;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_travel;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ThemeUtils.applyThemeBackground(tab_bar_layout);
        ThemeUtils.applyThemeBackground(statusBarHeightView);

        pagerAdapter = new ChannelPagerAdapter(getContext(), getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Up to two pages on each side of the current one stay alive.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);

        // Installed before setDataList, so it is already in place when the channel data arrives.
        mTabLayout.setOnCreateTabCustomViewListener(new TravelTabViewFactory(this));
        setupTabListener();
        pagerAdapter.setDataList(createChannels());
        TaskExecutor.getInstance().executeDelayed(new ResetTravelPagerTask(this), 500);
    }

    /**
     * Clears channels before refilling it, so a second call does not add duplicate tabs.
     */
    private List<ChannelEntity> createChannels() {
        List<ChannelEntity> list = new ArrayList<>();
        ChannelEntity entity = new ChannelEntity();
        entity.setChannel("乐分享");
        entity.setChannel_id(3913L);
        entity.setType(28);
        // 每次进入都刷新
        entity.setFirstRefreshFromServer(true);
        list.add(entity);
        channels.clear();
        channels.addAll(list);
        return list;
    }


    final void scheduleRefresh() {
        // Each call posts its own refresher; calls within 300 ms are not merged.
        new Handler(Looper.getMainLooper()).postDelayed(
                new TravelPageRefresher(this), 300);
    }

    private void setupTabListener() {

        mTabLayout.addOnTabSelectedListener(new TravelTabSelectedListener(this));
    }


    final void styleTabView(View view, int index, boolean selected) {
        // Out-of-range indexes are ignored; with one channel, only index 0 is styled.
        if (view != null && channels != null && index >= 0 && index < channels.size()) {
            // The cast assumes the tab's custom view is a TextView.
            TextView tab = (TextView) view;
            tab.setText(channels.get(index).getChannel());
            tab.setTextColor(Color.WHITE);
            // A selected tab gets 16sp bold, the others 15sp normal; the text is white in both
            // cases.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16 : 15);
            tab.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        }
    }


    public void childScrollToRefresh() {
        scheduleRefresh();
    }

}
