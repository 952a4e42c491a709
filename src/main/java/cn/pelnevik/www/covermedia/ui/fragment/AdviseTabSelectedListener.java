/*
 * Keeps an AdviseFragment's tab strip and view pager in step. Selecting a tab moves the pager with
 * a smooth scroll and posts a refresh, and reselecting only posts a refresh. Selection changes
 * restyle the affected tab's custom view through configureTabView.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

class AdviseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final AdviseFragment fragment;

    AdviseTabSelectedListener(AdviseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        final int position = fragment.mTabLayout.getSelectedTabPosition();
        // A tab at or past the adapter's page count has no page, so the pager is left alone and no
        // refresh is posted, but the tab is still styled as selected.
        if (position < fragment.mViewPager.getAdapter().getCount()) {
            fragment.mViewPager.setCurrentItem(position, true);
            fragment.postRefresh();

        }
        fragment.configureTabView(tab.getCustomView(), position, true);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        fragment.postRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // An unselected tab beyond the adapter's data list is not restyled.
        if(tab.getPosition()>=fragment.pagerAdapter.getDataList().size()){
            return;
        }
        fragment.configureTabView(tab.getCustomView(), tab.getPosition(), false);
    }
}
