/*
 * Two-tab screen of report channels. It builds two fixed channel entries, feeds them to a
 * ViewPager adapter linked to a custom TabLayout, and styles each tab from the shared channel
 * list. The immersiveMode flag decides the bar look, the tab colors and the channel item type, so
 * it must be set before the view is created. Resume and pause each send a page-visit record, and
 * the pause record carries the seconds spent on the page.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelPagerAdapter;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class AdviseFragment extends BaseFragment {

    @BindView(R.id.advise_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.advise_tab_bar_rl)
    RelativeLayout mTabBarRl;
    @BindView(R.id.advise_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.advise_root_rl)
    RelativeLayout mRootRl;

    @BindView(R.id.status_bar_view)
    StatusBarHeightView statusBarHeightView;

    @BindView(R.id.divider)
    View dividerView;

    /**
     * Read by initView and by channel creation; changing it afterwards does not restyle anything
     * already built.
     */
    private boolean immersiveMode = false;
    ChannelPagerAdapter pagerAdapter;

    /**
     * Set in onResume; onPause measures the visit length from it.
     */
    private long lastResumeTime;

    /**
     * Holds the same entries passed to the pager adapter; configureTabView looks up tab titles
     * here by position.
     */
    private List<ChannelEntity> channelList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_advise;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        updateStatusBar();

        pagerAdapter = new ChannelPagerAdapter(getContext(), getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // With two tabs, a limit of 2 keeps both pages alive while switching between them.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnCreateTabCustomViewListener(new AdviseTabViewFactory(this));
        setupTabListener();
        // channelEntity fills channelList before the adapter receives the list, so tab views
        // created from the data can find their titles.
        pagerAdapter.setDataList(channelEntity());

        // The delayed scroll runs 500 ms later on the task executor, after the pager already has
        // its data.
        TaskExecutor.getInstance().executeDelayed(new ScrollToFirstTabTask(this), 500L);


    }

    final void configureTabView(View tabView, int position, boolean selected) {
        // Tabs created before channelList is filled, or at a position outside it, keep their
        // default look.
        if (tabView == null || channelList == null) {
            return;
        }
        if (position < 0 || position >= channelList.size()) {
            return;
        }
        TextView textView = (TextView) tabView;
        ChannelEntity entity = channelList.get(position);
        textView.setText(entity.getChannel());
        // Outside immersive mode every tab is white whether selected or not; only immersive mode
        // uses the selected and unselected colors.
        int color = immersiveMode ? getResources().getColor(selected ? R.color.my_advise_tab_selected_color : R.color.my_advise_tab_unselect_color) : Color.WHITE;
        textView.setTextColor(color);
        // A selected tab is 16 sp and bold; the others are 15 sp and normal.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16 : 15);
        textView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));


    }

    private void setupTabListener() {
        mTabLayout.addOnTabSelectedListener(new AdviseTabSelectedListener(this));
    }

    private List<ChannelEntity> channelEntity() {
        List<ChannelEntity> entities = new ArrayList<>();
        ChannelEntity clueChannel = createNewsClueChannel(getContext());
        entities.add(clueChannel);
        ChannelEntity politicsChannel = createPoliticsChannel(getContext());
        entities.add(politicsChannel);
        // Clearing first keeps the list at exactly these two entries if this is called again.
        channelList.clear();
        channelList.addAll(entities);
        return entities;
    }

    public ChannelEntity createNewsClueChannel(Context context) {
        ChannelEntity entity = new ChannelEntity();
        entity.setChannel(context.getResources().getString(R.string.news_clue));
        // Both channels use id 100 and type 101; only the label (1 here, 2 for politics) and the
        // action URL tell them apart.
        entity.setChannel_id(100L);
        entity.setType(101);
        entity.setFirstRefreshFromServer(true);
        entity.setLabel(1);
        entity.setAction_url("https://m.news-center.example/report_rule.html");
        // Item type 3 is set only in immersive mode; otherwise the entity keeps its default item
        // type.
        if (immersiveMode) {
            entity.setItemType(3);
        }
        return entity;
    }

    public ChannelEntity createPoliticsChannel(Context context) {
        ChannelEntity entity = new ChannelEntity();
        entity.setChannel(context.getResources().getString(R.string.news_politics));
        entity.setChannel_id(100L);
        entity.setType(101);
        entity.setFirstRefreshFromServer(true);
        entity.setLabel(2);
        entity.setAction_url("https://m.news-center.example/politics_rule.html");
        if (immersiveMode) {
            entity.setItemType(3);
        }
        return entity;
    }

    public void childScrollToRefresh() {
        postRefresh();
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    /**
     * Immersive mode gives a white bar with a divider and no status bar spacer; otherwise the bar
     * and spacer take the theme background, the spacer shows and the divider is hidden.
     */
    private void updateStatusBar() {
        if (immersiveMode) {
            mTabBarRl.setBackgroundColor(getResources().getColor(R.color.white));
            dividerView.setVisibility(View.VISIBLE);
            statusBarHeightView.setVisibility(View.GONE);
        } else {
            ThemeUtils.applyThemeBackground(mTabBarRl);
            ThemeUtils.applyThemeBackground(statusBarHeightView);
            statusBarHeightView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.GONE);
        }
    }

    final void postRefresh() {
        // A main-looper handler makes the child refresh run on the UI thread 300 ms later,
        // whichever thread calls this.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new AdviseChildRefreshTask(this), 300L);
    }

    @Override
    public void onPause() {
        super.onPause();
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        // The mobile number is the preferred user id, the numeric user id as text is the fallback,
        // and "" is used when nobody is logged in.
        String userId = loginResult == null ? "" : loginResult.getMobile();
        if (TextUtils.isEmpty(userId)) {
            userId = loginResult == null ? "" : loginResult.getUser_id() + "";
        }
        // Whole seconds since onResume, truncated. For example, resume at 10,000 ms and pause at
        // 73,500 ms gives 63.
        int timeS = (int) ((System.currentTimeMillis() - lastResumeTime) / 1000);
        // The record reads the current tab title from pagerAdapter, so initView must have run
        // first.
        ProvinceRecordManager.pageInfoVisit(userId, "", pagerAdapter.getPageTitle(mViewPager.getCurrentItem()).toString(), timeS, 1, 1,"1","7", "",ChannelStateHolder.getInstance().getValue(ChannelStateHolder.getInstance().getCurrentChannelId())+"");
    }

    @Override
    public void onResume() {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
        LoginResult loginResult = LoginManager.getInstance().getLoginResult();
        String userId = loginResult == null ? "" : loginResult.getMobile();
        if (TextUtils.isEmpty(userId)) {
            userId = loginResult == null ? "" : loginResult.getUser_id() + "";
        }
        // Same record as in onPause, but with a duration of 0 and "0" where onPause passes "1".
        ProvinceRecordManager.pageInfoVisit(userId, "", pagerAdapter.getPageTitle(mViewPager.getCurrentItem()).toString(), 0, 1, 1,"0", "7","",ChannelStateHolder.getInstance().getValue(ChannelStateHolder.getInstance().getCurrentChannelId())+"");
    }
}
