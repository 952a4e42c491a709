/*
 * Routes a click on a font control in the detail "more" menu to the menu's changeFontSize, with
 * the view that was clicked. The ButterKnife base class drops repeat clicks that arrive before it
 * re-enables.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailMoreMenuFontListener extends DebouncingOnClickListener {
  final DetailMoreMenuPop_ViewBinding binding;
  final DetailMoreMenuPop menu;

  /**
   * Holds the binding that created this listener and the menu that receives the click.
   */
  DetailMoreMenuFontListener(DetailMoreMenuPop_ViewBinding binding, DetailMoreMenuPop menu) {
    this.binding = binding;
    this.menu = menu;
  }

  @Override
  public void doClick(View view) {
    menu.changeFontSize(view);
    throw null;
  }
}
