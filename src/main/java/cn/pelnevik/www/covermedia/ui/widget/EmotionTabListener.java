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
    public void a(TabLayout.Tab p0) {
        super.a(p0);
        emotionView.onEmotionTabSelected(p0);
    }

    @Override
    public void b(TabLayout.Tab p0) {
        super.b(p0);
        emotionView.onEmotionTabUnselected(p0);
    }

    @Override
    public void c(TabLayout.Tab p0) {
        super.c(p0);
    }
}
