/*
 * Creates the custom view for each live tab by inflating the text tab layout without attaching it,
 * then lets the fragment fill it in as unselected for that position.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

class LiveTabViewFactory implements TabLayout.OnCreateTabCustomViewListener {

    final LiveFragment fragment;

    @Override
    public View createTabView(TabLayout.TabView tabView, int i) {

        View view = LayoutInflater.from(tabView.getContext()).inflate(R.layout.design_layout_tab_text, tabView, false);
        fragment.updateTabView(view, i, false);
        return view;
    }

    LiveTabViewFactory(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }
}
