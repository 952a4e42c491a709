/*
 * Debounced ButterKnife click handler for the invite screen that starts InviteActivity.share. Both
 * the binding and the activity are held in final fields.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteShareClickListener extends DebouncingOnClickListener {
    final InviteActivity_ViewBinding binding;

    final InviteActivity activity;

    InviteShareClickListener(InviteActivity_ViewBinding binding, InviteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.share();
    }
}
