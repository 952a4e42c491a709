/*
 * Keeps the ViewPager in step with the TabLayout through the base listener. It also passes each
 * selected or unselected tab to the robot news view's setTabSelected or setTabUnselected.
 * Reselection runs only the base behaviour.
 */
package cn.pelnevik.www.covermedia.ui.view;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

class RobotTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
    final RobotMultiNewsView view;

    RobotTabSelectedListener(RobotMultiNewsView robotMultiNewsView, ViewPager viewPager) {
        super(viewPager);
        this.view = robotMultiNewsView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        this.view.setTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        super.onTabUnselected(tab);
        this.view.setTabUnselected(tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        super.onTabReselected(tab);
    }
}
