/*
 * Passes a click on to the audio detail fragment's onNextClick, with Butter Knife's
 * DebouncingOnClickListener screening out rapid repeat clicks before doClick is reached.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioNextClickListener extends DebouncingOnClickListener {
    final AudioDetailFragment_ViewBinding binding;
    final AudioDetailFragment fragment;

    AudioNextClickListener(AudioDetailFragment_ViewBinding b, AudioDetailFragment f) {
        this.binding = b;
        this.fragment = f;
    }

    @Override
    public void doClick(View view) {
        fragment.onNextClick();
    }
}
