/*
 * Builds the live channel screen, a tab bar over a ViewPager whose pages come from the kind-1
 * channels in ChannelTypeCache. initView wires the adapter, the tabs, the custom tab views and the
 * selection listener. It then fills both the adapter and the local channels list from loadChannels
 * and schedules ResetLivePagerTask on TaskExecutor 500 ms later. updateTabView reads the local
 * list, so it must keep the adapter's order. Child pages ask for a refresh through
 * childScrollToRefresh, which posts LiveFragmentRefreshTask to the main thread after 300 ms.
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

import cn.pelnevik.www.covermedia.interaction.ChannelTypeCache;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelTypeEntity;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelPagerAdapter;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment{

    @BindView(R.id.tab_bar)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.status_bar_view)
    StatusBarHeightView statusBarHeightView;

    @BindView(R.id.tab_bar_layout)
    View tab_bar_layout;

    ChannelPagerAdapter pagerAdapter;

    private List<ChannelEntity> channels = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        ThemeUtils.applyThemeBackground(tab_bar_layout);
        ThemeUtils.applyThemeBackground(statusBarHeightView);
        pagerAdapter = new ChannelPagerAdapter(getContext(),getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so nearby channel pages are not
        // rebuilt on every swipe.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnCreateTabCustomViewListener(new LiveTabViewFactory(this));
        setupTabListener();

        // loadChannels also refills the channels field that updateTabView reads, so the tab titles
        // and the adapter pages come from one list.
        pagerAdapter.setDataList(loadChannels());

        TaskExecutor.getInstance().executeDelayed(new ResetLivePagerTask(this), 500L);
    }

    final void updateTabView(View view, int position, boolean selected) {
        // Ignores callbacks for tabs without a matching channel; for example, position 3 with only
        // 3 channels loaded would otherwise throw on get.
        if (view == null || this.channels == null || position < 0 || position >= this.channels.size()) {
            return;
        }
        TextView textView = (TextView) view;
        textView.setText(this.channels.get(position).getChannel());
        textView.setTextColor(Color.WHITE);
        // 16sp when selected, 15sp otherwise.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16.0f : 15.0f);
        textView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }


    private List<ChannelEntity> loadChannels() {
        ArrayList arrayList = new ArrayList();
        // getKindTotal is evaluated again on each pass, and null entries are skipped, so the
        // result can be shorter than the total, with later channels moving down a position.
        for (int i = 0; i < ChannelTypeCache.getKindTotal(1); i++) {
            ChannelTypeEntity channel = ChannelTypeCache.getChannel(1, i);
            if (channel != null) {
                ChannelEntity channelEntity = new ChannelEntity();
                channelEntity.setChannel(channel.getName());
                channelEntity.setChannel_id(channel.getId());
                // Every channel built here gets type -10008 and a label equal to its id cast to
                // int.
                channelEntity.setType(-10008);
                channelEntity.setLabel((int) channel.getId());
                arrayList.add(channelEntity);
            }
        }
        // The field is cleared and refilled rather than replaced, so it keeps the same list
        // object.
        this.channels.clear();
        this.channels.addAll(arrayList);
        return arrayList;
    }

    public void childScrollToRefresh(){
        refreshDelayed();
    }


    final void refreshDelayed(){
        // Uses a new Handler on the main looper, so the refresh runs on the UI thread whichever
        // thread the child calls from.
        new Handler(Looper.getMainLooper()).postDelayed(new LiveFragmentRefreshTask(this),300);
    }

    private void setupTabListener() {
        this.mTabLayout.addOnTabSelectedListener(new LiveTabSelectedListener(this));
    }
}
