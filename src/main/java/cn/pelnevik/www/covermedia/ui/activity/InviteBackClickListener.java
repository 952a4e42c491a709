/*
 * Debounced ButterKnife click handler for the invite screen that calls InviteActivity.back. The
 * generated binding is kept alongside the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteBackClickListener extends DebouncingOnClickListener {
    final InviteActivity_ViewBinding binding;

    final InviteActivity activity;

    InviteBackClickListener(InviteActivity_ViewBinding binding, InviteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
