/*
 * Page-change listener for the guide pager. Its only effect is to record each newly selected page
 * index in the shared GuidePageTransformer, and it ignores scroll and scroll-state callbacks.
 */
package cn.pelnevik.lib.views.guider;

import androidx.viewpager.widget.ViewPager;

class GuidePageChangeListener
    implements ViewPager.OnPageChangeListener
{

    GuidePageChangeListener(final GuideViewPager guideViewPager, GuideViewPager.GuidePageTransformer guidepagetransformer)
    {
        this.guideViewPager = guideViewPager;
        transformer = guidepagetransformer;
    }

    public void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    /**
     * Keeps the transformer's stored position in step with the page the pager has selected.
     */
    public void onPageSelected(int position)
    {
        transformer.setCurrentPosition(position);
    }

    final GuideViewPager guideViewPager;
    final GuideViewPager.GuidePageTransformer transformer;
}
