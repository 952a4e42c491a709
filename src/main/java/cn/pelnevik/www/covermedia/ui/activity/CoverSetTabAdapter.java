/*
 * Feeds CoverSetActivity's vertical tab layout from the activity's channels list. There is one tab
 * per channel, titled with the channel's channel field, and no tab has an icon, badge or
 * background. The list is read on every call, so the count and titles follow later changes to
 * channels.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

class CoverSetTabAdapter implements TabAdapter {

    final CoverSetActivity activity;

    CoverSetTabAdapter(CoverSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public ITabView.TabIcon getIcon(int position) {
        return null;
    }

    @Override
    public int getBackground(int position) {
        return 0;
    }

    @Override
    public ITabView.TabTitle getTitle(int position) {
        // A position outside channels yields a null title instead of an IndexOutOfBoundsException.
        if (position >= 0 && position < activity.channels.size()) {
            ITabView.TabTitle.Builder builder = new ITabView.TabTitle.Builder();
            ChannelEntity entity = activity.channels.get(position);
            builder.setContent(entity.channel);
            return builder.build();
        }
        return null;
    }

    @Override
    public ITabView.TabBadge getBadge(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return activity.channels.size();
    }
}
