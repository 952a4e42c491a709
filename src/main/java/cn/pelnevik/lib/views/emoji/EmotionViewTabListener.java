/*
 * Links a TabLayout to a ViewPager. The Material base class moves the pager to the selected tab,
 * and each selection and unselection is then forwarded to an EmotionView.
 */
package cn.pelnevik.lib.views.emoji;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

class EmotionViewTabListener extends TabLayout.ViewPagerOnTabSelectedListener
{
    final EmotionView emotionView;

    public void onTabSelected(TabLayout.Tab tab)
    {
        super.onTabSelected(tab);
        // Called only after the base class has set the pager item.
        emotionView.selectIndexCircle(tab);
    }

    public void onTabUnselected(TabLayout.Tab tab)
    {
        super.onTabUnselected(tab);
        emotionView.unselectIndexTab(tab);
    }

    public void onTabReselected(TabLayout.Tab tab)
    {
        super.onTabReselected(tab);
    }

    EmotionViewTabListener(final EmotionView emotionView, ViewPager pager)
    {
        super(pager);
        this.emotionView = emotionView;
    }
}
