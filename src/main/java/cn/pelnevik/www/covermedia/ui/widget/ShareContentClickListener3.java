/*
 * A third debounced listener that sends the clicked view to NewShareListPop.shareContent, holding
 * the binding and the pop it was built with.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareContentClickListener3 extends DebouncingOnClickListener {
  final NewShareListPop_ViewBinding binding;
  final NewShareListPop pop;

  ShareContentClickListener3(NewShareListPop_ViewBinding binding, NewShareListPop pop) {
    this.binding = binding;
    this.pop = pop;
  }

  @Override
  public void doClick(View view) {
    this.pop.shareContent(view);
  }
}
