/*
 * Builds each tab's view for TravelFragment's tab strip by inflating the text tab layout and
 * letting the fragment style it for its position.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

class TravelTabViewFactory implements TabLayout.TabViewFactory {
    final TravelFragment fragment;

    TravelTabViewFactory(TravelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createTabView(TabLayout.TabView tabView, int position) {
        // attachToRoot is false so the tab view can add the returned view itself.
        View textView = LayoutInflater.from(tabView.getContext()).inflate(R.layout.design_layout_tab_text, tabView, false);
        fragment.styleTabView(textView, position, false);
        return textView;
    }
}
