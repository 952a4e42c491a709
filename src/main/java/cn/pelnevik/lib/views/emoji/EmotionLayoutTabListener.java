package cn.pelnevik.lib.views.emoji;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Each callback lets the superclass handle the tab first, then passes the same tab on to the
 * owning EmotionLayout.
 */
class EmotionLayoutTabListener extends TabLayout.ViewPagerOnTabSelectedListener
{
    final EmotionLayout emotionLayout;

    public void a(TabLayout.Tab tab)
    {
        super.a(tab);
        emotionLayout.selectTab(tab);
    }

    public void b(TabLayout.Tab tab)
    {
        super.b(tab);
        EmotionLayout.access$8600(emotionLayout, tab);
    }

    public void c(TabLayout.Tab tab)
    {
        super.c(tab);
    }

    EmotionLayoutTabListener(final EmotionLayout emotionLayout, ViewPager pager)
    {
        super(pager);
        this.emotionLayout = emotionLayout;
    }
}
