package cn.pelnevik.www.covermedia.ui.activity;

import com.hongyuan.news.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.c.e_2;

/**
 * Both callbacks do the same: turn the title black, then show the fans/follow fragment for that
 * channel.
 */
class CoverSetVerticalTabListener implements VerticalTabLayout.b_2 {

    final CoverSetActivity activity;

    CoverSetVerticalTabListener(CoverSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 tab, int position) {
        tab.getTitleView().setTextColor(activity.getResources().getColor(R.color.black));
        // Positions outside the channel list only recolor the title.
        if (position >= 0 && position < activity.channels.size()) {
            activity.showFansFollowFragment(activity.channels.get(position).getChannel_id());
        }
    }

    @Override
    public void b(e_2 tab, int position) {
        tab.getTitleView().setTextColor(activity.getResources().getColor(R.color.black));
        if (position >= 0 && position < activity.channels.size()) {
            activity.showFansFollowFragment(activity.channels.get(position).getChannel_id());
        }
    }
}
