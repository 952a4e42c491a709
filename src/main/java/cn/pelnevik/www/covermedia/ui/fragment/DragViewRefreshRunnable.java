/*
 * Updates the channel fragment's floating drag view from one news item. With no item it hides the
 * view. Otherwise it tints the view gray or normal according to the theme and the current tab,
 * shows the item's topic image, and attaches a FloatBallClickListener that reads this runnable's
 * fields.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.share.ThemeUtil;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class DragViewRefreshRunnable implements Runnable {

    final ChannelFragment channelFragment;
    final NewsListItemEntity entity;

    DragViewRefreshRunnable(ChannelFragment channelFragment, NewsListItemEntity entity) {
        this.channelFragment = channelFragment;
        this.entity = entity;
    }

    @Override
    public void run() {
        // Nothing changes while the pager has no data, so the view keeps whatever state it already
        // had.
        if(EmptyCheckUtil.isEmptyList(channelFragment.pagerAdapter.getDataList()))return;
        if(entity==null) {
            channelFragment.dragView.setVisibility(View.GONE);
            return;
        }
        try {
            // Gray applies only when gray mode is on and the selected tab's channel has type 1. An
            // exception during this lookup leaves the tint untouched, and the view is still shown
            // below.
            if (ThemeUtil.isGrayMode(channelFragment.dragView.getContext()) && channelFragment.channels.get(channelFragment.tabLayout.getSelectedTabPosition()).type == 1) {
                ThemeUtil.setViewGray(channelFragment.dragView, true);
            } else {
                ThemeUtil.setViewGray(channelFragment.dragView, false);
            }
        }catch (Exception e){

        }
        channelFragment.dragView.setVisibility(View.VISIBLE);
        channelFragment.dragView.setImage(entity.getTopic_img());
        // Each run installs a new listener that replaces the previous one, so a click always opens
        // the entity from the latest run.
        channelFragment.dragView.setOnClickListener(new FloatBallClickListener(this));
    }
}
