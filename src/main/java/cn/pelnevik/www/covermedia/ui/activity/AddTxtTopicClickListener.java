/*
 * Debounced click handler that passes a tap to AddTxtTopicActivity.getLocation();
 * DebouncingOnClickListener drops further clicks that arrive before its posted re-enable step has
 * run.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTxtTopicClickListener extends DebouncingOnClickListener {
  final AddTxtTopicActivity_ViewBinding binding;
  final AddTxtTopicActivity activity;

  AddTxtTopicClickListener(AddTxtTopicActivity_ViewBinding binding,
                           AddTxtTopicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.getLocation();
  }
}
