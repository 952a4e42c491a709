/*
 * Sends a debounced tap on a user-message thumbnail row to that holder's goUserCenter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMessageThumbClickListener2 extends DebouncingOnClickListener {
    final UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding binding;
    final UserMessageItemAdapter.UserMessageThumbHolder holder;

    UserMessageThumbClickListener2(UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding binding, UserMessageItemAdapter.UserMessageThumbHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The holder does all of the work, and this listener only adds the repeat-tap debounce.
     */
    @Override
    public void doClick(View v) {
        holder.goUserCenter();
    }
}
