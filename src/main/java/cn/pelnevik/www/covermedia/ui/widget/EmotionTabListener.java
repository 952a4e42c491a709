package cn.pelnevik.www.covermedia.ui.widget;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Each override calls super first, so the base tab-to-pager handling runs before the emotion view
 * is told about the tab.
 */
class EmotionTabListener extends TabLayout.ViewPagerOnTabSelectedListener {
    final EmotionView emotionView;

    EmotionTabListener(EmotionView emotionView, ViewPager parent) {
        super(parent);
        this.emotionView = emotionView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab p0) {
        super.onTabSelected(p0);
        emotionView.onEmotionTabSelected(p0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab p0) {
        super.onTabUnselected(p0);
        emotionView.onEmotionTabUnselected(p0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab p0) {
        super.onTabReselected(p0);
    }
}
