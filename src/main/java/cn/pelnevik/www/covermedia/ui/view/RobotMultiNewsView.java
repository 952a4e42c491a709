/*
 * Multi-page carousel of robot news results. setDataList cuts the items into pages of groupCount,
 * builds a RobotMultiNewsDetailView for each, and shows them in a ViewPager linked to a TabLayout
 * whose tabs are custom dot views. Tab selection goes to a RobotTabSelectedListener given this
 * view and the pager, and each tab view gets a TabTouchListener given this view. Pages get the row
 * click listener only through setRobotNewsInterface, which updates the pages that exist at that
 * moment, so it must be called after setDataList to reach them.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.callback.AudioBarView;
import cn.pelnevik.www.covermedia.listener.OnItemClickListener;
import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;
import cn.pelnevik.www.covermedia.ui.adapter.PagerDataAdapter;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.google.android.material.tabs.TabLayout;
import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class RobotMultiNewsView extends LinearLayout implements AudioBarView {

    /**
     * Items per page; it must stay above zero, since splitIntoPages divides by it.
     */
    int groupCount = 3;
    @BindView(R.id.tabLayout_news)
    TabLayout tabLayoutView;
    @BindView(R.id.viewPager_news)
    ViewPager wrapViewPager;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.s_above)
    View shadowAbove;
    @BindView(R.id.s_below)
    View shadowBelow;
    private TabLayout.ViewPagerOnTabSelectedListener pageChangeListener;
    private PagerDataAdapter<RobotMultiNewsDetailView> pagerAdapter;
    private OnItemClickListener robotNewsInterface;

    public RobotMultiNewsView(Context context) {
        super(context);
        initView();
    }

    public RobotMultiNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RobotMultiNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.robot_multi_news_layout, this, true);
        // Inflating first is required because the bind looks up the tab layout, pager and shadow
        // views among the children just added.
        ButterKnife.bind(RobotMultiNewsView.this, this);
        pageChangeListener = new RobotTabSelectedListener(this, wrapViewPager);
        tabLayoutView.addOnTabSelectedListener(pageChangeListener);
    }

    public OnItemClickListener getRobotNewsInterface() {
        return robotNewsInterface;
    }

    public void setDataList(List<RobotResultNewsEntity> dataList) {
        List<RobotMultiNewsDetailView> pagers = splitIntoPages(dataList);
        setupPages(pagers);

    }

    public void setRobotNewsInterface(OnItemClickListener robotNewsInterface) {
        // The listener is stored, but pages built by a later setDataList do not receive it; only
        // the current adapter's pages are updated below.
        this.robotNewsInterface = robotNewsInterface;
        if (pagerAdapter != null) {
            for (RobotMultiNewsDetailView detailView : pagerAdapter.getDataList()) {
                detailView.setClickInterface(robotNewsInterface);
            }
        }
    }

    private void setupPages(List<RobotMultiNewsDetailView> ralativeViews) {
        if (wrapViewPager != null) {
            // A new adapter replaces the old one on every call, so earlier pages are dropped
            // rather than merged.
            pagerAdapter = new PagerDataAdapter<>();
            wrapViewPager.setAdapter(pagerAdapter);
            // Linking the tabs to the pager lets the TabLayout build one tab per adapter page; the
            // tab count below is read only after the pages are handed to the adapter.
            tabLayoutView.setupWithViewPager(wrapViewPager);
            pagerAdapter.setDataList(ralativeViews);
            // With zero or one page there is nothing to switch between, so the tab row is hidden.
            if (tabLayoutView.getTabCount() <= 1) {
                tabLayoutView.setVisibility(GONE);
            } else {
                tabLayoutView.setVisibility(VISIBLE);
            }

            // Tab 0 starts with the selected dot and the pager is moved to page 0; every other tab
            // starts with the unselected dot.
            for (int i = 0; i < tabLayoutView.getTabCount(); i++) {
                if (i == 0) {
                    initSelectedDot(tabLayoutView.getTabAt(i));
                    wrapViewPager.setCurrentItem(0);
                } else {
                    initUnselectedDot(tabLayoutView.getTabAt(i));
                }
            }
            setTabTouchListeners(tabLayoutView);
        }
    }

    private void setTabTouchListeners(TabLayout tabLayout) {
        // Relies on the TabLayout's first child being the strip that holds one view per tab; each
        // tab view gets its own touch listener.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new TabTouchListener(this));
        }
    }

    private List<RobotMultiNewsDetailView> splitIntoPages(List<RobotResultNewsEntity> dataSource) {
        List<RobotMultiNewsDetailView> pageViews = new ArrayList<>();
        if (!EmptyCheckUtil.isEmptyList(dataSource)) {
            // Integer form of rounding size / groupCount up. With 7 items and groupCount 3, (7 -
            // 1) / 3 + 1 = 3 pages, covering 0..3, 3..6 and 6..7. An empty list gives no pages.
            int count = (dataSource.size() - 1) / groupCount + 1;
            for (int i = 0; i < count; i++) {

                // All pages but the last take a full group; the last takes whatever is left,
                // between 1 and groupCount items.
                if (i != count - 1) {
                    // subList returns a view backed by the caller's list, not a copy.
                    RobotMultiNewsDetailView newsDetailView = RobotMultiNewsDetailView.create(getContext(), dataSource.subList(i * groupCount, (i + 1) * groupCount));
                    pageViews.add(newsDetailView);
                } else {
                    pageViews.add(RobotMultiNewsDetailView.create(getContext(), dataSource.subList(i * groupCount, dataSource.size())));
                }

            }
        }
        return pageViews;
    }

    private void initUnselectedDot(TabLayout.Tab tab) {
        // Tabs that already carry a custom view are left as they are, so dots are inflated only
        // for fresh tabs.
        if (tab != null && tab.getCustomView() == null) {
            View customView = LayoutInflater.from(getContext()).inflate(R.layout.robot_multi_news_dot_layout, null);
            final View indexView = customView.findViewById(R.id.view_index);
            if (indexView != null) {
                indexView.setBackgroundResource(R.drawable.robot_news_dot_unselected);
            }
            tab.setCustomView(customView);
        }
    }

    private void initSelectedDot(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() == null) {
            View customView = LayoutInflater.from(getContext()).inflate(R.layout.robot_multi_news_dot_layout, null);
            final View indexView = customView.findViewById(R.id.view_index);
            if (indexView != null) {
                indexView.setBackgroundResource(R.drawable.robot_news_dot_selected);
            }
            tab.setCustomView(customView);
        }
    }

    /**
     * setTabSelected and setTabUnselected are package-visible and not called in this class. They
     * swap the dot drawable on a tab built by the init methods and skip tabs that have no custom
     * view.
     */
    final void setTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            customView.findViewById(R.id.view_index).setBackgroundResource(R.drawable.robot_news_dot_selected);
        }
    }

    final void setTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            customView.findViewById(R.id.view_index).setBackgroundResource(R.drawable.robot_news_dot_unselected);
        }
    }

    public void updateNightMode() {
        // The colours and shadow drawables are chosen from the current theme each time this method
        // is called; nothing in this class calls it.
        if (ThemeUtils.isNightThemeActive(getContext())) {
            rootView.setBackgroundColor(Color.parseColor("#1affffff"));
            shadowAbove.setBackgroundResource(R.drawable.robot_shadow_above_night);
            shadowBelow.setBackgroundResource(R.drawable.robot_shadow_below_night);
        } else {
            rootView.setBackgroundColor(Color.parseColor("#00ffffff"));
            shadowAbove.setBackgroundResource(R.drawable.robot_shadow_above);
            shadowBelow.setBackgroundResource(R.drawable.robot_shadow_below);
        }
    }
}
