/*
 * Sends a click to the audio detail fragment's play/pause handler, after Butter Knife's
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioPlayPauseClickListener extends DebouncingOnClickListener {
    final AudioDetailFragment_ViewBinding binding;
    final AudioDetailFragment fragment;

    AudioPlayPauseClickListener(AudioDetailFragment_ViewBinding b, AudioDetailFragment f) {
        this.binding = b;
        this.fragment = f;
    }

    @Override
    public void doClick(View view) {
        fragment.onPlayPauseClick();
    }
}
