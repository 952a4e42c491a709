/*
 * Bridges TabLayout events to a TabLayoutView. Every event restyles the tab's custom view, and
 * selection and reselection also report the selected position to the optional listener.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

class TabLayoutSelectionListener implements TabLayout.OnTabSelectedListener {
    final TabLayoutView tabLayout;
    final TabLayoutView.TabItemSelectListener listener;

    TabLayoutSelectionListener(TabLayoutView tabLayout, TabLayoutView.TabItemSelectListener listener) {
        this.tabLayout=tabLayout;
        this.listener=listener;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        final int currentPagerPosition = this.tabLayout.getSelectedTabPosition();
        // A null listener only skips the callback; the restyling below still runs.
        if (null != this.listener) {
            this.listener.onItemSelected(currentPagerPosition);
        }
        View view = tab.getCustomView();
        this.tabLayout.updateItemSelect(view, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        this.tabLayout.updateItemSelect(view, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        final int currentPagerPosition = this.tabLayout.getSelectedTabPosition();
        if (null != this.listener) {
            // Reselection is reported through onItemUnselected with the current position, and then
            // the tab is styled as selected again.
            this.listener.onItemUnselected(currentPagerPosition);
        }
        View view = tab.getCustomView();

        this.tabLayout.updateItemSelect(view, true);
    }

}
