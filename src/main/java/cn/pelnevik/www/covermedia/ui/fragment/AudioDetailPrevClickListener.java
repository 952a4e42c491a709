/*
 * Forwards clicks from the bound "previous" control to the audio detail fragment's onPrevClick.
 * The Butter Knife debouncing base class filters out rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioDetailPrevClickListener extends DebouncingOnClickListener {
    final AudioDetailFragment_ViewBinding binding;
    final AudioDetailFragment fragment;

    AudioDetailPrevClickListener(AudioDetailFragment_ViewBinding binding, AudioDetailFragment audioDetailFragment) {
        this.binding = binding;
        this.fragment = audioDetailFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onPrevClick();
    }
}
