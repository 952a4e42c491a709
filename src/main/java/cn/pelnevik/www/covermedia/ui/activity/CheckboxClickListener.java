/*
 * Debounced click handler that forwards the checkbox click to
 * CoverAuthorizeActivity.onCheckboxClick. DebouncingOnClickListener filters rapid repeat clicks
 * before doClick runs, and the stored binding is not used by the click itself.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckboxClickListener extends DebouncingOnClickListener {
  private final CoverAuthorizeActivity_ViewBinding binding;
  private final CoverAuthorizeActivity activity;

  CheckboxClickListener(CoverAuthorizeActivity_ViewBinding binding,
      CoverAuthorizeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCheckboxClick();
  }
}
