/*
 * Debounced click handler for one audio list row. DebouncingOnClickListener ignores further clicks
 * until it re-enables itself on a later main-thread message, and each click it lets through goes
 * to the holder's onItemClick.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudioListItemClickListener extends DebouncingOnClickListener {
    final AudioListDialog$AudioDetailListAdapter$AudioListItemHolder_ViewBinding binding;
    final AudioListDialog.AudioDetailListAdapter.AudioListItemHolder holder;

    AudioListItemClickListener(AudioListDialog$AudioDetailListAdapter$AudioListItemHolder_ViewBinding binding, AudioListDialog.AudioDetailListAdapter.AudioListItemHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        this.holder.onItemClick();
    }

}
