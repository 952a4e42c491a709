/*
 * Inflates each ServiceFragment tab from the text-tab layout and styles it through the fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

class ServiceTabViewFactory implements TabLayout.TabViewFactory {

  final ServiceFragment fragment;

  ServiceTabViewFactory(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View createTabView(TabLayout.TabView tab, int position) {
    View view = LayoutInflater.from(tab.getContext()).inflate(R.layout.design_layout_tab_text, tab, false);
    // Every new tab is styled as unselected, passing false, with its position.
    fragment.styleTab(view, position, false);
    return view;
  }
}
