/*
 * Hosts a two-page pager with a video list and a live list, and draws its own tab views, whose
 * colours and icons depend on whether the header is opaque. The fragment is the video list's
 * ProgressListener2. onProgress makes the header white at the given alpha with theme text colours,
 * and onComplete returns it to half-transparent black with white text. Both set headerOpaque
 * before refreshTabs rebuilds every tab, because createTabView reads that flag.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

/**
 * 媒体-首页 视频、直播-tab页
 */
public class LiveHomeTabFragment extends BaseFragment implements BaseVideoAndLiveListFragment.ProgressListener2 {
    @BindView(R.id.live_video_viewpager)
    CoverViewPager vp;
    @BindView(R.id.live_video_tablayout)
    TabLayout tl;
    @BindView(R.id.top_container_bg)
    View topContainer;

    VideoListFragment videoFragment;
    /**
     * TabPagerAdapter returns these two instances for pages 0 and 1.
     */
    LiveListFragment liveListFragment;

    /**
     * Read only in refreshTabs; video autoplay needs this flag and the first tab to be selected.
     */
    private boolean videoSelected = false;
    /**
     * True between onProgress and onComplete; it selects the white-header text colour and the
     * normal icons instead of the transparent ones.
     */
    private boolean headerOpaque = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_home_tab;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        vp.setCanScroll(true);
        vp.setAdapter(tabPagerAdapter);

        tl.setupWithViewPager(vp);
        videoFragment = VideoListFragment.newInstance(this);
        liveListFragment = LiveListFragment.newInstance(new ChannelEntity());

        tl.addOnTabSelectedListener(new LiveHomeTabSelectListener(this));
    }


    @Override
    public void onProgress(float progress) {
        headerOpaque = true;

        topContainer.setAlpha(progress);
        topContainer.setBackgroundColor(Color.WHITE);

        tl.setTabTextColors(ThemeColorUtil.getThemeColor(getContext(),R.attr.b3), ThemeColorUtil.getThemeColor(getContext(),R.attr.b3));

        refreshTabs();
    }

    @Override
    public void onComplete() {
        headerOpaque = false;

        topContainer.setAlpha(0.5f);
        topContainer.setBackgroundColor(Color.BLACK);

        tl.setTabTextColors(Color.WHITE, Color.WHITE);

        refreshTabs();
    }


    /**
     * Position 0 maps to the video icons and 1 to the live icons, each with four variants by
     * header style and selection. Any other position yields 0, which adds no drawable.
     */
    private int tabIconRes(int pos, boolean isHeaderWhite, boolean selected) {
        switch (pos) {
            case 0:
                if (isHeaderWhite){
                    return selected ? R.mipmap.media_tab_video_icon_normal_selected
                            : R.mipmap.media_tab_video_icon_normal_unselected;
                }else{
                    return selected ? R.mipmap.media_tab_video_icon_transparent_selected
                            : R.mipmap.media_tab_video_icon_transparent_unselected;
                }
            case 1:
                if (isHeaderWhite){
                    return selected ? R.mipmap.media_tab_live_icon_normal_selected
                            : R.mipmap.media_tab_live_icon_normal_unselected;
                }else{
                    return selected ? R.mipmap.media_tab_live_icon_transparent_selected
                            : R.mipmap.media_tab_live_icon_transparent_unselected;
                }
        }
        return 0;
    }

    View createTabView(CharSequence title, boolean selected) {
        TextView tipView = new TextView(getActivity());
        // COMPLEX_UNIT_PX returns the value unchanged, so the size is 20 when selected and 14
        // otherwise, and that number is then applied as sp.
        float fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, selected ? 20f : 14f,getResources().getDisplayMetrics());
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        tipView.setTextColor(headerOpaque ? ThemeColorUtil.getThemeColor(getContext(),R.attr.b1) : Color.WHITE);
        tipView.setText(title);
        tipView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tipView.setGravity(Gravity.CENTER);
        tipView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tipView.setCompoundDrawablePadding(10);
        // A tab titled "视频" gets the video icon on its start side, and every other title gets the
        // live icon. The bottom drawable is the indicator, which only the selected tab has.
        tipView.setCompoundDrawablesRelativeWithIntrinsicBounds(tabIconRes(title.equals("视频") ? 0 : 1,headerOpaque,selected),
                0,0, tabIndicatorRes(headerOpaque,selected));
        tipView.setMaxLines(1);

        return tipView;
    }

    private int tabIndicatorRes(boolean headerWhite,boolean selected){
        if (selected){
            return headerWhite ? R.mipmap.media_tab_indicator_normal : R.mipmap.media_tab_indicator_transparent;
        }
        return 0;
    }

    private void refreshTabs(){
        for (int i = 0;i < tl.getTabCount();i++){
            TabLayout.Tab tab = tl.getTabAt(i);
            if (tab != null) {
                // The old custom view is cleared before the new one is set. For example, with tab
                // 1 selected, tab 0 gets 14sp text and unselected icons, and tab 1 gets 20sp text,
                // selected icons and the indicator.
                tab.setCustomView((View) null);
                CharSequence title = tab.getText();
                tab.setCustomView(createTabView(title, i == tl.getSelectedTabPosition()));
                // Autoplay is on only when the first tab is selected and videoSelected is true;
                // the same value is set once per non-null tab.
                videoFragment.setAutoPlayEnabled(tl.getSelectedTabPosition() == 0 && videoSelected);
            }
        }
    }

    class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public BaseFragment getItem(int position) {
            // Any position other than 1 falls through to the video page, matching the default in
            // getPageTitle.
            switch (position) {
                case 0:
                default:
                    return videoFragment;
                case 1:
                    return liveListFragment;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                default:
                    return "视频";
                case 1:
                    return "直播";
            }

        }
    }
}
