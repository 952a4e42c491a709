/*
 * Forwards a tap on an audio list item to that item's onPlayAudioClick. The debouncing base class
 * filters rapid repeat taps before doClick, so one burst of taps starts playback once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioPlayClickListener extends DebouncingOnClickListener {
    final AudioSubjectListAdapter$AudioContentItem_ViewBinding binding;
    /**
     * The item is fixed at construction, so each row keeps its own listener.
     */
    final AudioSubjectListAdapter.AudioContentItem item;

    AudioPlayClickListener(AudioSubjectListAdapter$AudioContentItem_ViewBinding viewBinding,
                           AudioSubjectListAdapter.AudioContentItem audioContentItem) {
        this.binding = viewBinding;
        this.item = audioContentItem;
    }

    @Override
    public void doClick(View p0) {
        item.onPlayAudioClick();
    }
}
