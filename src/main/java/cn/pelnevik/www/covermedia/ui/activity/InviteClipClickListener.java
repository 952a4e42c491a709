/*
 * Debounced ButterKnife click handler for the invite screen that calls InviteActivity.clip when
 * its view is tapped. The view binding is stored next to the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClipClickListener extends DebouncingOnClickListener {
    final InviteActivity_ViewBinding binding;

    final InviteActivity activity;

    InviteClipClickListener(InviteActivity_ViewBinding binding, InviteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clip();
    }
}
