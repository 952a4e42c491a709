/*
 * Forwards a click to the audio detail fragment's count-down handler, with Butter Knife's
 * DebouncingOnClickListener filtering rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioCountDownClickListener extends DebouncingOnClickListener {
    final AudioDetailFragment_ViewBinding binding;
    final AudioDetailFragment fragment;

    AudioCountDownClickListener(AudioDetailFragment_ViewBinding b, AudioDetailFragment f) {
        this.binding = b;
        this.fragment = f;
    }

    @Override
    public void doClick(View view) {
        fragment.onCountDownClick();
    }
}
