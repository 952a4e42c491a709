/*
 * Debounced click handler from ButterKnife's DebouncingOnClickListener that passes the clicked
 * view on to NewShareListPop.shareContent; the stored binding is not read during the click.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareContentClickListener4 extends DebouncingOnClickListener {
  final NewShareListPop_ViewBinding binding;
  final NewShareListPop pop;

  ShareContentClickListener4(NewShareListPop_ViewBinding binding, NewShareListPop pop) {
    this.binding = binding;
    this.pop = pop;
  }

  @Override
  public void doClick(View view) {
    this.pop.shareContent(view);
  }
}
