/*
 * Reacts to tab presses by switching the container's ViewPager, playing the click sound and asking
 * ContainerActivity to scroll or refresh that tab's fragment.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.TabLayoutView;
import cn.pelnevik.www.covermedia.util.SoundPlayer;

class TabSelectListener implements TabLayoutView.TabItemSelectListener {
    final ContainerActivity activity;

    TabSelectListener(ContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        // An index past the adapter's page count changes no page but still plays the sound and
        // triggers the refresh.
        if (index < activity.viewPager.getAdapter().getCount()) {
            // For example, moving from page 0 to 1 gives a difference of 1 and animates; moving
            // from 0 to 3 jumps without animation.
            int difference = Math.abs(activity.viewPager.getCurrentItem() - index);
            // 相邻页面才使用滑动动画
            activity.viewPager.setCurrentItem(index, difference < 2);
        }
        SoundPlayer.getInstance().playSound(activity);
        activity.scrollFragmentToRefreshAt(index);
    }

    @Override
    public void onItemUnselected(int index) {
        SoundPlayer.getInstance().playSound(activity);
        activity.scrollFragmentToRefreshAt(index);
    }
}
