/*
 * A two-page screen that shows a favourites fragment and a history fragment in a ViewPager tied to
 * a TabLayout with custom tab views. initViews gives the adapter its fragment and tab-item lists,
 * attaches it to the pager and links the tabs. It then swaps each tab's default view for one built
 * by createTabView, installs the tab-selection listener and posts a runnable 50 ms later.
 * updateTabState recolours one tab's custom view through the adapter. onThemeChange repaints the
 * backgrounds, rebuilds the tab views and notifies fragments.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsFavouriteFragment;
import cn.pelnevik.www.covermedia.ui.fragment.NewsHistoryFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class NewsFavouriteActivity extends BaseActivity {
    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;
    @BindView(R.id.myToolBar)
    CoverToolBarLayout myToolBarLayout;
    @BindView(R.id.tab_bar)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.view_toolbar_divider)
    View mDivider1;
    @BindView(R.id.divider)
    View mDivider2;
    FavouriteHistoryPagerAdapter pagerAdapter;
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread; initViews uses it
     * for its 50 ms delayed post.
     */
    private Handler handler5 = new Handler(Looper.getMainLooper());

    int tabIndex = 0;

    /**
     * Does nothing when position is past the last tab or the tab is missing. It expects initTabBar
     * to have set a custom view on that tab, because updateTabView looks up R.id.tab_name in it
     * directly.
     */
    final void updateTabState(int position, boolean selected) {
        if (position >= mTabLayout.getTabCount()) return;

        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab == null) return;

        // 获取自定义View
        View customView = tab.getCustomView();

        pagerAdapter.updateTabView(position,customView,selected);


    }

    /**
     * Each call makes a new main-thread Handler and posts a runnable holding this activity and the
     * position, run after 300 ms.
     */
    final void updateTabselect(int position) {
        new Handler(Looper.getMainLooper()).postDelayed(
                new NewsFavouriteRefreshRunnable(this, position),
                300
        );
    }

    /**
     * Builds new fragment instances on every call. The order, favourites at index 0 and history at
     * 1, must match getTabItems, since the adapter pairs fragments and tab items by position.
     */
    private List<BaseFragment> getFragments() {
        NewsFavouriteFragment newsFavouriteFragment = new NewsFavouriteFragment();
        NewsHistoryFragment newsHistoryFragment = new NewsHistoryFragment();

        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(newsFavouriteFragment);
        fragmentList.add(newsHistoryFragment);
        return fragmentList;
    }

    private List<TabItem> getTabItems() {
        List<TabItem> list = new ArrayList<>();
        list.add( new TabItem(getString(R.string.text_my_favourite),R.mipmap.my_collect_select_icon,R.mipmap.my_collect_select_icon));
        list.add( new TabItem(getString(R.string.text_news_history),R.mipmap.my_history_select_icon,R.mipmap.my_history_select_icon));
        return list;
    }

    /**
     * Runs over every tab currently in the layout, clears any earlier custom view and installs a
     * fresh one from the adapter. It needs the tabs that setupWithViewPager creates, so it only
     * has an effect after that call.
     */
    private void initTabBar() {
       for(int i = 0 ; i < mTabLayout.getTabCount() ; i++) {
           TabLayout.Tab tab = mTabLayout.getTabAt(i);
           if(tab != null) {
               tab.setCustomView((View) null);
               tab.setCustomView(pagerAdapter.createTabView(i));
           }
       }
    }

    private void initListener() {
        mTabLayout.setOnTabSelectedListener(new NewsFavouriteTabListener(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_favourite_history;
    }

    @Override
    protected void initViews() {
        super.initViews();
        myToolBarLayout.setMyTitle(getString(R.string.text_favourite_history));
        // Both lists are set before setAdapter, because getCount, getPageTitle and createTabView
        // read them as soon as the pager and tabs use the adapter.
        pagerAdapter = new FavouriteHistoryPagerAdapter(this, getSupportFragmentManager());
        pagerAdapter.setFragments(getFragments());
        pagerAdapter.setTabItems(getTabItems());
        mViewPager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page, titled by getPageTitle. With two fragments this gives
        // tabs 0 and 1, which initTabBar then restyles.
        mTabLayout.setupWithViewPager(mViewPager);
        // With only two pages, a limit of 2 keeps both fragments alive instead of letting the
        // off-screen one be torn down.
        mViewPager.setOffscreenPageLimit(2);

        initTabBar();

        initListener();
        handler5.postDelayed(new FavouriteTabRunnable(this), 50);
    }

    /**
     * Holds the fragment and tab-item lists, which are set after construction. Until setFragments
     * is called, getCount reports 0 and getItem returns null.
     */
    class FavouriteHistoryPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        List<BaseFragment> fragments;
        List<TabItem> tabItems;
        private Context context;

        public FavouriteHistoryPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragments == null ? null : fragments.get(position);
        }

        /**
         * Selected tabs use theme attribute b1 for the text colour and others use b3. The icon is
         * redrawn from the tab item's iconRes. Returns early when the view has no tab_name child.
         */
        public void updateTabView(int position,View customView,boolean selected) {
            TextView textView = customView.findViewById(R.id.tab_name);
            if (textView == null) return;
            // 更新文字颜色
            textView.setTextColor(ThemeColorUtil.getThemeColor(selected ? context : context, selected ? R.attr.b1 : R.attr.b3));

            // 更新图标
            Drawable drawable = ContextCompat.getDrawable(NewsFavouriteActivity.this,tabItems.get(position).iconRes);
            // setCompoundDrawables draws with the drawable's own bounds, so this setBounds call is
            // what sizes the icon to 15 dp square.
            drawable.setBounds(0, 0, DensityUtil.dpToPx(context, 15.0F), DensityUtil.dpToPx(context, 15.0F));
            textView.setCompoundDrawables(drawable, null, null, null);
        }

        public void setFragments(List<BaseFragment> list) {
            this.fragments = list;
        }

        public void setTabItems(List<TabItem> list) {
            this.tabItems = list;
        }

        public View createTabView(int position) {
            // Inflated with no parent; the TabLayout becomes the parent when the view is set as a
            // tab's custom view.
            View customView = LayoutInflater.from(context).inflate(R.layout.favourite_history_tab_item, null);
            TextView tabText = customView.findViewById(R.id.tab_name);
            // position must lie within tabItems, which holds two entries matching the two tabs.
            tabText.setText(tabItems.get(position).getTitle());

            Drawable drawable = ContextCompat.getDrawable(NewsFavouriteActivity.this,tabItems.get(position).iconRes);
            drawable.setBounds(0, 0, DensityUtil.dpToPx(context, 15.0F), DensityUtil.dpToPx(context, 15.0F));
            tabText.setCompoundDrawables(drawable,null,null,null);
            return customView;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns null when tab items have not been set or the list is empty.
            return tabItems != null && tabItems.size() > 0 ? tabItems.get(position).getTitle() : null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each bound view is checked for null before it is recoloured. Backgrounds and tabs use g3,
     * the toolbar divider g5, the second divider g2 and the pager g4.
     */
    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if(myToolBarLayout != null) myToolBarLayout.applyDefaultTheme();

        if(mLayoutBg != null) mLayoutBg.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
        if(mTabLayout != null) mTabLayout.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
        if(mDivider1 != null) mDivider1.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g5));
        if(mDivider2 != null) mDivider2.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g2));
        if(mViewPager != null) mViewPager.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g4));

        initTabBar(); // 主题切换时刷新整个TabBar

        List<BaseFragment> fragments = getFragments();
        for (BaseFragment fragment : fragments) {
            fragment.onThemeChanged();
        }
    }


    /**
     * Title shown on the tab and used as the page title, plus the drawable resource drawn to the
     * left of the tab text by createTabView and updateTabView.
     */
    private class TabItem {
        private  String title;
        private int iconRes;
        private int selectedIconRes;
        public TabItem(String title, int iconRes, int selectedIconRes) {
            this.title = title;
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
        }

        public String getTitle() {
            return title;
        }
    }
}
