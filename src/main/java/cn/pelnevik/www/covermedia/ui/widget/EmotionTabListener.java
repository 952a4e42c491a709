/*
 * Tab listener that lets the superclass switch the ViewPager to the chosen tab, then forwards
 * selection and unselection to the owning EmotionView's handlers. Reselection only runs the
 * superclass behavior and is not forwarded.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

class EmotionTabListener extends TabLayout.ViewPagerOnTabSelectedListener {
    final EmotionView emotionView;

    EmotionTabListener(EmotionView emotionView, ViewPager parent) {
        super(parent);
        this.emotionView = emotionView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        emotionView.onEmotionTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        super.onTabUnselected(tab);
        emotionView.onEmotionTabUnselected(tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        super.onTabReselected(tab);
    }
}
