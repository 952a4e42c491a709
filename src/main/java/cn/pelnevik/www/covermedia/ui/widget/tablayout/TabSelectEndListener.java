/*
 * Listener that, once a tab-change animation ends, records the target position as the selected tab
 * and resets the selection offset to zero.
 */
package cn.pelnevik.www.covermedia.ui.widget.tablayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TabSelectEndListener extends AnimatorListenerAdapter {

    private final TabLayout.SelectedTab selectedTab;
    private final int position;

    TabSelectEndListener(TabLayout.SelectedTab selectedTab, int position) {
        super();
        this.selectedTab = selectedTab;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This also runs after a cancel, because Animator calls onAnimationEnd after
        // onAnimationCancel.
        selectedTab.selectedPosition = position;
        selectedTab.selectedOffset = 0;
    }
}
