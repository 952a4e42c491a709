/*
 * Debounced click listener that passes each accepted tap to the SetActivity's switchAudio(). It
 * holds the SetActivity_ViewBinding that created it alongside the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwitchAudioListener extends DebouncingOnClickListener {
  final SetActivity_ViewBinding binding;

  final SetActivity activity;

  SwitchAudioListener(SetActivity_ViewBinding binding, SetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.switchAudio();
  }
}
