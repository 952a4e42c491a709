/*
 * Builds each tab view for AdviseFragment's tab layout by inflating the text tab layout and
 * letting the fragment fill it in as not selected.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.hongyuan.news.R;

class AdviseTabViewFactory implements TabLayout.TabViewFactory {
  final AdviseFragment fragment;

  AdviseTabViewFactory(AdviseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View createTabView(TabLayout.TabView parent, int position) {
    // With attachToRoot false, the view gets the parent's layout params but is not attached; the
    // caller adds it.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_layout_tab_text, parent, false);
    fragment.configureTabView(itemView, position, false);
    return itemView;
  }
}
