/*
 * Forwards a tap on the audio sort header's play control to onPlayAudioClick. The sort control on
 * the same header has its own listener, AudioSortClickListener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioSortPlayClickListener extends DebouncingOnClickListener {
    final AudioSubjectListAdapter$AudioSortHead_ViewBinding binding;
    final AudioSubjectListAdapter.AudioSortHead head;

    AudioSortPlayClickListener(AudioSubjectListAdapter$AudioSortHead_ViewBinding viewBinding,
                               AudioSubjectListAdapter.AudioSortHead audioSortHead) {
        this.binding = viewBinding;
        this.head = audioSortHead;
    }

    @Override
    public void doClick(View p0) {
        // Reached only when the debouncing base class lets the tap through, so rapid taps start
        // play once.
        head.onPlayAudioClick();
    }

}
