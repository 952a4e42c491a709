/*
 * Debounced ButterKnife click handler; each accepted click hands the clicked view to
 * NewShareListPop.shareContent, and the binding field is kept but not read during the click.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareContentClickListener32 extends DebouncingOnClickListener {
  final NewShareListPop_ViewBinding binding;
  final NewShareListPop pop;

  ShareContentClickListener32(NewShareListPop_ViewBinding binding, NewShareListPop pop) {
    this.binding = binding;
    this.pop = pop;
  }

  @Override
  public void doClick(View view) {
    this.pop.shareContent(view);
  }
}
