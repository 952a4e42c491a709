package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.UserMessageEvent;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.UserMessageHelper;
import cn.pelnevik.www.covermedia.ui.fragment.BaseFragment;
import cn.pelnevik.www.covermedia.ui.fragment.MyCommentReplyFragment;
import cn.pelnevik.www.covermedia.ui.fragment.PraiseToMeFragment;
import cn.pelnevik.www.covermedia.ui.fragment.SysNoticeFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的消息
 */
public class UserMessageActivity extends BaseActivity {

    @BindView(R.id.myToolBar)
    CoverToolBarLayout myToolBarLayout;

    /**
     *消息类型tab
     */
    @BindView(R.id.msg_type_tab_bar)
    TabLayout mTabLayout;
    /**
     *展示内容
     */
    @BindView(R.id.msg_type_container)
    ViewPager mViewPager;

    @BindView(R.id.layout_bg)
    RelativeLayout mLayoutBg;


    @BindView(R.id.divider)
    View lines;


    /**
     * Page index from the "default_page" extra, 0 when absent.
     */
    int defaultPage;

    TabPagerAdapter tabAdapter;

    /**
     * Main-thread handler used for the delayed initial tab selection.
     */
    private Handler handler9=new Handler(Looper.getMainLooper());
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_message;
    }

    @Override
    public RecordManager.Where getWhere() {
        return RecordManager.Where.MY_MESSAGE;
    }

    @Override
    protected void initParams() {
        super.initParams();
        defaultPage = getIntent().getIntExtra("default_page", 0);
    }

    @Override
    protected void initViews() {
        super.initViews();
        myToolBarLayout.setMyTitle(getString(R.string.text_my_message));
        myToolBarLayout.setNavigationIcon(R.mipmap.ic_back_day);
        // Fragments and tab items must be set before setAdapter. setupWithViewPager must run
        // before refreshTabViews, because the tabs it creates are the ones given custom views.
        tabAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        tabAdapter.setFragments(createFragments());
        tabAdapter.setTabItems(createTabItems());
        mViewPager.setAdapter(tabAdapter);
        mTabLayout.setTabTextColors(ThemeColorUtil.getThemeColor(this, R.attr.b3),
                ThemeColorUtil.getThemeColor(this, R.attr.b1));
        mTabLayout.setupWithViewPager(mViewPager);
        // With three pages, a limit of 2 keeps every page alive.
        mViewPager.setOffscreenPageLimit(2);
        refreshTabViews();
        bindTabListener();
        // The first selection runs 500 ms later, after the tab listener is bound.
        handler9.postDelayed(new UserMessageSelectRunnable(this),500);
    }


    /**
     * The order here must match createTabItems and the index switches below: 0 comments, 1
     * thumbs-up, 2 system notices.
     */
    private List<BaseFragment> createFragments() {
        BaseFragment commentFragment = new MyCommentReplyFragment();
        BaseFragment thumbFragment = new PraiseToMeFragment();
        BaseFragment notifyFragment = new SysNoticeFragment();
        List<BaseFragment> fragmentList = new ArrayList <>();
        fragmentList.add(commentFragment);
        fragmentList.add(thumbFragment);
        fragmentList.add(notifyFragment);
        return fragmentList;
    }

    /**
     * Each tab starts with the unread count read at creation. Later changes arrive through
     * refreshTabCounts.
     */
    private List<TabItem> createTabItems() {
        List<TabItem> tabItems = new ArrayList <>();
        tabItems.add(new TabItem(getString(R.string.user_msg_comment), UserMessageHelper.getCommentUnread(this)));
        tabItems.add(new TabItem(getString(R.string.user_msg_thumb), UserMessageHelper.getThumbUnread(this)));
        tabItems.add(new TabItem(getString(R.string.user_msg_notification), UserMessageHelper.getNotifyUnread(this)));
        return tabItems;
    }
    private void refreshTabViews() {
        // Each pass inflates a fresh view per tab, so titles and badges are rebuilt from tabItems.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(null);
                tab.setCustomView(tabAdapter.createTabView(i));
            }
        }
    }

    private void bindTabListener() {
        mTabLayout.setOnTabSelectedListener(new UserMessageTabListener(this));
    }


    /**
     * Updates badges inside the existing tab views instead of rebuilding them. Indexes follow the
     * page order from createFragments.
     */
    private void refreshTabCounts() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                switch (i) {
                    case 0:
                        tabAdapter.setTabNum(tab.getCustomView(), UserMessageHelper.getCommentUnread(this));
                        break;
                    case 1:
                        tabAdapter.setTabNum(tab.getCustomView(), UserMessageHelper.getThumbUnread(this));
                        break;
                    case 2:
                        tabAdapter.setTabNum(tab.getCustomView(), UserMessageHelper.getNotifyUnread(this));
                        break;
                case 3:
                    tabAdapter.setTabNum(tab.getCustomView(), UserMessageHelper.getFansUnread(this));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 消息tab选择中的事件
     */
    public void handleTabAction(int position) {
        // Clears the stored unread count for the chosen category. Positions outside 0 to 3 do
        // nothing.
        switch (position) {
            case 0:
                UserMessageHelper.resetCommentCount(this);
                break;
            case 1:
                UserMessageHelper.resetThumbCount(this);
                break;
            case 2:
                UserMessageHelper.resetNotifyCount(this);
                break;
            case 3:
                UserMessageHelper.resetFansCount(this);
                break;
            default:
                break;
        }
    }

    final void updateTabSelected(int position, boolean setSelect) {
        // Positions past the last tab and tabs without an object are ignored.
        if(position>=mTabLayout.getTabCount()){
            return;
        }
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab == null) {
            return;
        }
        View v = tab.getCustomView();
        tabAdapter.setTabSelectedState(v, setSelect);
    }


    /**
     * Counts are reset at once. The fragment refresh follows 300 ms later on the main thread.
     */
    final void selectTab(int position) {
        handleTabAction(position);
        Handler hd = new Handler(Looper.getMainLooper());
        hd.postDelayed(new UserMessageFragmentRefreshRunnable(this, position), 300);
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        myToolBarLayout.applyDefaultTheme();
        mTabLayout.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
        mLayoutBg.setBackgroundColor(ThemeColorUtil.getThemeColor(this, R.attr.g3));
        // Tab views are rebuilt after the background change so titles and badges follow the new
        // theme.
        refreshTabViews();
        lines.setBackgroundColor(ThemeColorUtil.getThemeColor(this,R.attr.g2));
        mTabLayout.setTabTextColors(ThemeColorUtil.getThemeColor(this, R.attr.b3),
                ThemeColorUtil.getThemeColor(this, R.attr.b1));

        List<BaseFragment> mFragments = createFragments();
        for (BaseFragment fragment : mFragments) {
            fragment.onThemeChanged();
        }
    }

    /**
     * Login changes and message events both re-read the unread counts. MAIN thread mode keeps the
     * view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(LoginStateChangeEvent event) {
        refreshTabCounts();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(UserMessageEvent event) {
        refreshTabCounts();
    }

    /**
     * tab的实体类
     */
    private class TabItem {
        private String title;
        private int count;

        public TabItem(String title, int count) {
            this.title = title;
            this.count = count;
        }

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * Holds the message pages and their tab data. One position indexes both fragments and
     * tabItems, so the two lists must share order and length.
     */
    class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {


        private Context context;

        List<BaseFragment> fragments;

        List<TabItem> tabItems;

        public TabPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public int getCount() {
            // No pages until setFragments is called.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public BaseFragment getItem(int i) {
            return fragments == null ? null : fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns null when there are no tab items.
            return tabItems != null && tabItems.size() > 0 ? tabItems.get(position).getTitle() : null;
        }

        public void setTabNum(View v, int num) {
            TextView tv = v.findViewById(R.id.tab_num);
            if (tv == null) {
                return;
            }
            UserMessageHelper.bindUnreadBadge(context, tv, num);
        }

        /**
         * Selecting a tab blanks and hides its badge. Deselecting only restores the dimmer title
         * color and leaves the badge as it is.
         */
        public void setTabSelectedState(View v, boolean selected) {
            TextView title = v.findViewById(R.id.tab_name);
            TextView num = v.findViewById(R.id.tab_num);
            if (title == null || num == null) {
                return;
            }
            if (selected) {
                title.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b1));
                num.setText("");
                num.setVisibility(View.INVISIBLE);
            } else {
                title.setTextColor(ThemeColorUtil.getThemeColor(context,R.attr.b3));
            }
        }

        public void setFragments(List<BaseFragment> fragments) {
            this.fragments = fragments;
        }

        public void setTabItems(List<TabItem> tabItems) {
            this.tabItems = tabItems;
        }

        public View createTabView(int position) {
            // Inflated without a parent; the tab it is set on attaches it.
            View tabView = LayoutInflater.from(context).inflate(R.layout.user_msg_tab_item, null);
            TextView title = tabView.findViewById(R.id.tab_name);
            title.setText(tabItems.get(position).getTitle());
            TextView num = tabView.findViewById(R.id.tab_num);
            int count = tabItems.get(position).getCount();
            UserMessageHelper.bindUnreadBadge(context, num, count);
            return tabView;
        }
    }
}
