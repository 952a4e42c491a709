/*
 * Keeps ChannelFragment in step with its tab strip, on top of the base listener's pager handling.
 * Selecting a tab restyles it, updates the page's refresh time, logs a channel switch when
 * channelsChanged is set, resets the shared flags and may refresh the bubble. Unselecting calls
 * childScrollToRefresh on the fragment, and reselecting sets channelsChanged while no bubble is
 * shown.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import java.util.HashMap;

class ChannelTabListener extends TabLayout.ViewPagerOnTabSelectedListener {
  final ChannelFragment fragment;

  ChannelTabListener(ChannelFragment fragment, ViewPager viewPager) {
    super(viewPager);
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    super.onTabSelected(tab);
    try {
      int position = tab.getPosition();
      // Positions at or past the adapter's data size have no channel and are ignored; for example,
      // with 5 channels, position 5 returns here.
      if (position >= fragment.pagerAdapter.getDataList().size()) return;
      fragment.updateTabView(tab.getCustomView(), position, true);
      if (fragment.pagerAdapter.getFragment(position) != null) {
        ((BaseChannelFragment) fragment.pagerAdapter.getFragment(position)).updateRefreshTime();
      }
      final ChannelEntity channelEntity = fragment.pagerAdapter.getChannel(position);
      if (channelEntity == null) return;
      // The switch is logged only while channelsChanged is set; both flags are then cleared for
      // the newly selected tab.
      if (fragment.channelsChanged) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("type", 0);
        maps.put("channelId", channelEntity.getChannel_id());
        RecordManager.record(fragment.getWhere(), RecordManager.Action.CHANNEL_SWITCH, maps);
      }
      fragment.channelsChanged = false;
      fragment.bubbleShown = false;
      // The bubble is not refreshed while a refresh is pending.
      if (!fragment.refreshPending) {
        fragment.refreshBubble();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 当前Tab未选中
   *
   * @param tab
   */
  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    super.onTabUnselected(tab);
    fragment.childScrollToRefresh();
  }

  /**
   * 当前Tab选中
   *
   * @param tab
   */
  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    super.onTabReselected(tab);
    if (!fragment.bubbleShown) {
      fragment.channelsChanged = true;
    }
    if (tab.getPosition() >= fragment.pagerAdapter.getDataList().size()) return;
    fragment.updateTabView(tab.getCustomView(),tab.getPosition(), false);
    fragment.pagerAdapter.getFragment(tab.getPosition());
  }
}
