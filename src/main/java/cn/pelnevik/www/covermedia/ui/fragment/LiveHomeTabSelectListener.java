/*
 * Rebuilds a tab's custom view through LiveHomeTabFragment whenever the tab's selection changes,
 * so selected and unselected tabs get differently built views from the same tab text.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

class LiveHomeTabSelectListener implements TabLayout.OnTabSelectedListener {
    final cn.pelnevik.www.covermedia.ui.fragment.LiveHomeTabFragment fragment;

    
    LiveHomeTabSelectListener(cn.pelnevik.www.covermedia.ui.fragment.LiveHomeTabFragment livehometabfragment)
    {
        super();
        this.fragment = livehometabfragment;
    }

    /**
     * Selection passes true and unselection passes false. Reselecting leaves the current view in
     * place.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        // The old custom view is cleared before the new one is set, and the replacement is built
        // from the tab's current text each time.
        tab.setCustomView((View) null);
        tab.setCustomView(fragment.createTabView(tab.getText(), true));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
        tab.setCustomView((View) null);
        tab.setCustomView(fragment.createTabView(tab.getText(), false));

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
    }
}
