/*
 * Shows what an account follows as two pager tabs, users (a MyFansFollowFragment of type 1) and
 * topics (a MyTopicFollowFragment), each tab drawn with a custom view whose size, color and weight
 * mark the selected one. initViews reads "account_id", titles the toolbar as the user's own or
 * another's follow list, and calls setupPager, which sets the adapter on the ViewPager before
 * handing it the fragment list; FollowPagerAdapter.setDataList then links the TabLayout and builds
 * every tab view. Count events from EventBus, handled on the main thread, rewrite tab titles with
 * counts, and onThemeChange rebuilds the tab views in the current theme colors.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.FollowTopicFansCountEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.adapter.FragmentListPagerAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.MyFansFollowFragment;
import cn.pelnevik.www.covermedia.ui.fragment.MyFollowFragment;
import cn.pelnevik.www.covermedia.ui.fragment.MyTopicFollowFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFollowActivity extends BaseActivity {

    @BindView(R.id.topic_viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBar;
    @BindView(R.id.tab_bar_layout)
    RelativeLayout mTabBarLayout;
    @BindView(R.id.view_toolbar_divider)
    View mTabBarDivider;

    /**
     * Stays 0 when the Intent has no "account_id"; isOwnAccount compares it with the logged-in
     * account id.
     */
    private long accountId = 0L;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected void initViews() {
        super.initViews();
        accountId = getIntent().getLongExtra("account_id", 0L);
        mToolBar.setMyTitle(isOwnAccount() ? getResources().getString(R.string.my_follow) : getResources().getString(R.string.user_follow));
        mToolBar.setNavigationIcon(R.mipmap.ic_back_day);
        setupPager();
    }

    /**
     * The && short-circuit keeps getLoginResult() unread when no user is logged in.
     */
    private boolean isOwnAccount() {
        return (LoginManager.getInstance().isLoggedIn() && accountId == LoginManager.getInstance().getLoginResult().account_id);
    }

    private FollowPagerAdapter pagerAdapter;


    private void setupPager() {
        pagerAdapter = new FollowPagerAdapter(getApplicationContext(), getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With two pages and a limit of 1, both fragments stay alive whichever page is shown.
        viewPager.setOffscreenPageLimit(1);
        // Default tab text colors from theme attributes, unselected first and selected second.
        tabLayout.setTabTextColors(ThemeColorUtil.getThemeColor(this, R.attr.b3), ThemeColorUtil.getThemeColor(this, R.attr.b1));
        List<MyFollowFragment> followFragmentList = new ArrayList<>();
        // This order fixes the tabs: index 0 is users and index 1 topics, matching getPageTitle
        // and the getTabAt(0) and getTabAt(1) calls in the count handler.
        followFragmentList.add(MyFansFollowFragment.newInstance(1, accountId));
        followFragmentList.add(MyTopicFollowFragment.newInstance(accountId));
        if (pagerAdapter != null) {
            pagerAdapter.setDataList(followFragmentList);
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (mToolBar != null) {
            mToolBar.applyDefaultTheme();
        }
        if (mTabBarLayout != null) {
            ThemeColorUtil.setBackgroundThemeColor(this, mTabBarLayout, R.attr.g3);
        }
        if (mTabBarDivider != null) {
            ThemeColorUtil.setBackgroundThemeColor(this, mTabBarDivider, R.attr.g5);
        }
        if (tabLayout != null) {
            // Every tab view is inflated again in the new colors with its selection kept; titles
            // come from getPageTitle, so a count title set by onMainEvent shows as the plain tab
            // name until the next count event.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (tabLayout.getTabAt(i) != null) {
                    if (tabLayout.getTabAt(i).isSelected()) {
                        // pagerAdapter is assigned in setupPager during initViews, before any tab
                        // exists, so it is set whenever this loop finds a tab.
                        setSelectedTabView(tabLayout.getTabAt(i), pagerAdapter.getPageTitle(i));
                    } else {
                        setUnselectedTabView(tabLayout.getTabAt(i), pagerAdapter.getPageTitle(i));
                    }
                }
            }
        }
    }

    /**
     * An inner class so it can reach the activity's tabLayout, viewPager and tab styling methods;
     * titles come from the application context that setupPager passes in.
     */
    class FollowPagerAdapter extends FragmentListPagerAdapter<MyFollowFragment> {

        Context context;
        /**
         * Explicit handle on the enclosing activity, readable by package code that holds only the
         * adapter.
         */
        final MyFollowActivity activity = MyFollowActivity.this;

        FollowPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gives the user title; 1 and any higher position give the topic title.
            switch (position) {
                case 0:
                    return context.getResources().getString(R.string.follow_tab_user);
                case 1:
                    return context.getResources().getString(R.string.follow_tab_topic);
                default:
                    return context.getResources().getString(R.string.follow_tab_topic);
            }

        }

        @Override
        public void setDataList(List<MyFollowFragment> list) {
            super.setDataList(list);
            // Linked only after the base adapter holds the list; the loop then restyles each tab
            // the link produced, with the first one selected.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (i == 0) {
                    // Uses the activity's pagerAdapter, which setupPager assigns before calling
                    // setDataList, so it is this same adapter.
                    setSelectedTabView(tabLayout.getTabAt(i), pagerAdapter.getPageTitle(i));
                } else {
                    setUnselectedTabView(tabLayout.getTabAt(i), pagerAdapter.getPageTitle(i));
                }

                // Expects the tab strip as child 0 and each tab as a LinearLayout; if the
                // hierarchy differs the cast throws, the failure is logged, and that tab keeps its
                // default padding.
                try {
                    ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(i)).setPadding(0, 0, 0, 0);
                } catch (Exception e) {
                    LogUtil.logError("set tab padding fail!");
                }
            }
            // Selection changes after setup go to MyFollowTabListener, built with this adapter and
            // the pager.
            tabLayout.setOnTabSelectedListener(new MyFollowTabListener(this, viewPager));
        }

    }

    public void reloadTopicPageIfCurrent() {
        // When the topic page is current, it is asked to reload; exceptions are only printed, so
        // this never fails here.
        if (pagerAdapter != null && viewPager != null) {
            try {
                if (pagerAdapter.getItem(viewPager.getCurrentItem()) instanceof MyTopicFollowFragment) {
                    ((MyTopicFollowFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).reloadIfVisible();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restyles the tab's existing custom view as selected without inflating a new one; the null
     * title keeps its current text, including any count. Package-private, so other classes in this
     * package can call it.
     */
    final void setTabToSelected(TabLayout.Tab tab) {
        styleSelectedTab(tab.getCustomView(), null);
    }

    private void setSelectedTabView(TabLayout.Tab tab, CharSequence title) {
        if (tab == null) return;
        // A fresh view is inflated on each call, so earlier text such as a count title is lost
        // unless title carries it.
        tab.setCustomView(null);
        View view = LayoutInflater.from(MyFollowActivity.this).inflate(R.layout.follow_tab, null);
        tab.setCustomView(view);
        styleSelectedTab(view, title);
    }

    /**
     * Selected style: 14sp, bold, theme color b2. A null title keeps the current text; a missing
     * view or text view makes the call do nothing.
     */
    private void styleSelectedTab(View customView, CharSequence title) {
        if (customView == null) return;
        TextView nameView = customView.findViewById(R.id.textView_follow_name);
        if (nameView == null) return;
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        nameView.setTextColor(ThemeColorUtil.getThemeColor(MyFollowActivity.this, R.attr.b2));
        nameView.setTypeface(Typeface.DEFAULT_BOLD);
        if (title != null) {
            nameView.setText(title);
        }
    }

    /**
     * Counterpart of setTabToSelected: restyles the existing view as unselected and keeps its
     * text.
     */
    void resetTabToUnselected(TabLayout.Tab tab) {
        styleUnselectedTab(tab.getCustomView(), null);
    }

    private void setUnselectedTabView(TabLayout.Tab tab, CharSequence title) {
        if (tab == null) return;
        tab.setCustomView(null);
        View view = LayoutInflater.from(MyFollowActivity.this).inflate(R.layout.follow_tab, null);
        tab.setCustomView(view);
        styleUnselectedTab(view, title);
    }

    /**
     * Matches styleSelectedTab except for color b4 and the normal typeface, so the two states
     * differ only in color and weight.
     */
    private void styleUnselectedTab(View customView, CharSequence title) {
        if (customView == null) return;
        TextView nameView = customView.findViewById(R.id.textView_follow_name);
        if (nameView == null) return;
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        nameView.setTextColor(ThemeColorUtil.getThemeColor(MyFollowActivity.this, R.attr.b4));
        nameView.setTypeface(Typeface.DEFAULT);
        if (title != null) {
            nameView.setText(title);
        }
    }

    // Only replaces the text of the existing tab view, keeping its current style
    private void updateTabTitle(TabLayout.Tab tab, String title) {
        if (tab == null) return;
        TextView nameView = (TextView) tab.getCustomView().findViewById(R.id.textView_follow_name);
        if (nameView == null) return;
        // A null or empty title leaves the old text in place.
        if (!TextUtils.isEmpty(title)) {
            nameView.setText(title);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(FollowTopicFansCountEvent event) {
        // Counts above 10000 are shown in units of 万 with two decimals: 25000 / 10000 = 2.5 gives
        // "2.50万", while 10000 itself stays "10000". Locale.CHINA keeps the decimal point as '.'.
        String countText = String.valueOf(event.count);
        if (event.count > 10000) {
            countText = String.format(Locale.CHINA, "%1$.2f万", (float) event.count / 10000);
        }
        // Type 2 updates the user tab (index 0) and type 1 the topic tab (index 1); a count of 0
        // or less picks the no-count title, and any other type changes nothing.
        if (event.type == 2) {
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab == null) return;
            updateTabTitle(tab, event.count > 0 ?
                    getString(R.string.follow_fans_tab_title, countText) : getString(R.string.follow_no_fans_tab_title));
        }
        if (event.type == 1) {
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            if (tab == null) return;
            updateTabTitle(tab, event.count > 0 ?
                    getString(R.string.follow_topic_tab_title, countText) : getString(R.string.follow_no_topic_tab_title));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(FansFollowEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(TopicFollowEvent event) {
    }
}
