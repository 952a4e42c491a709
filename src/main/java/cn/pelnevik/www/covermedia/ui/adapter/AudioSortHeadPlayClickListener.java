/*
 * Debounced click handler for the audio sort header: each click that the debouncing base class
 * lets through calls onPlayAudioClick on the header, while the binding is only kept as a field.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioSortHeadPlayClickListener extends DebouncingOnClickListener {
  final AudioSubjectListAdapter$AudioSortHead_ViewBinding binding;
  final AudioSubjectListAdapter.AudioSortHead head;

  AudioSortHeadPlayClickListener(AudioSubjectListAdapter$AudioSortHead_ViewBinding binding,
      AudioSubjectListAdapter.AudioSortHead head) {
    this.binding = binding;
    this.head = head;
  }

  @Override
  public void doClick(View view) {
    head.onPlayAudioClick();
  }
}
