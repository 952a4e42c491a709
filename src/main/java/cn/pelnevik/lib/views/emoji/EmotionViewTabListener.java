package cn.pelnevik.lib.views.emoji;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Each callback lets the superclass handle the tab first, then passes the same tab to the owning
 * EmotionView.
 */
class EmotionViewTabListener extends TabLayout.ViewPagerOnTabSelectedListener
{
    final EmotionView emotionView;

    public void a(TabLayout.Tab tab)
    {
        super.a(tab);
        emotionView.selectTab(tab);
    }

    public void b(TabLayout.Tab tab)
    {
        super.b(tab);
        emotionView.updateTab(tab);
    }

    public void c(TabLayout.Tab tab)
    {
        super.c(tab);
    }

    EmotionViewTabListener(final EmotionView emotionView, ViewPager pager)
    {
        super(pager);
        this.emotionView = emotionView;
    }
}
