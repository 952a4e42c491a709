/*
 * Tab listener that keeps the base ViewPager behaviour, where choosing a tab switches the pager
 * page. It then has the EmotionLayout restyle the tab as selected or normal.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

class EmotionLayoutTabListener extends TabLayout.ViewPagerOnTabSelectedListener {

    final EmotionLayout layout;

    EmotionLayoutTabListener(EmotionLayout layout, ViewPager viewPager) {
        super(viewPager);
        this.layout = layout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        layout.setSelectedTab(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        super.onTabUnselected(tab);
        layout.setNormalTab(tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection only runs the base behaviour; the tab already has its selected style, so it
        // is not restyled.
        super.onTabReselected(tab);
    }
}
