/*
 * Reacts to tab taps in CoverSetActivity's vertical tabs. A first selection and a reselection act
 * the same way: the tab title turns black and showFansFollowFragment runs with the channel_id of
 * the channel at that position.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import com.hongyuan.news.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.TabView;

class CoverSetVerticalTabListener implements VerticalTabLayout.OnTabSelectedListener {

    final CoverSetActivity activity;

    CoverSetVerticalTabListener(CoverSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabView tab, int position) {
        tab.getTitleView().setTextColor(activity.getResources().getColor(R.color.black));
        // The bounds check keeps a position past the end of channels from throwing; the title
        // colour is set before the check, so it changes either way.
        if (position >= 0 && position < activity.channels.size()) {
            activity.showFansFollowFragment(activity.channels.get(position).getChannel_id());
        }
    }

    @Override
    public void onTabReselected(TabView tab, int position) {
        tab.getTitleView().setTextColor(activity.getResources().getColor(R.color.black));
        if (position >= 0 && position < activity.channels.size()) {
            activity.showFansFollowFragment(activity.channels.get(position).getChannel_id());
        }
    }
}
