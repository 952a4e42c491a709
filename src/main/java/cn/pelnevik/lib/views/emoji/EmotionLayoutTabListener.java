/*
 * Links a TabLayout to a ViewPager. The Material base listener moves the pager to the chosen tab,
 * and this class then passes each selection and unselection on to an EmotionLayout.
 */
package cn.pelnevik.lib.views.emoji;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

class EmotionLayoutTabListener extends TabLayout.ViewPagerOnTabSelectedListener
{
    final EmotionLayout emotionLayout;

    public void onTabSelected(TabLayout.Tab tab)
    {
        super.onTabSelected(tab);
        // Runs only after the base class has already switched the pager to this tab.
        emotionLayout.selectTab(tab);
    }

    public void onTabUnselected(TabLayout.Tab tab)
    {
        super.onTabUnselected(tab);
        EmotionLayout.unselectTab(emotionLayout, tab);
    }

    public void onTabReselected(TabLayout.Tab tab)
    {
        super.onTabReselected(tab);
    }

    EmotionLayoutTabListener(final EmotionLayout emotionLayout, ViewPager pager)
    {
        super(pager);
        this.emotionLayout = emotionLayout;
    }
}
