/*
 * Debounced click handler from the new-video view binding. Each accepted click calls share on the
 * held activity, and ButterKnife's base class drops repeat taps within one frame.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewVideoShareClickListener extends DebouncingOnClickListener {
    final NewVideoActivity_ViewBinding binding;
    final NewVideoActivity activity;

    NewVideoShareClickListener(NewVideoActivity_ViewBinding binding, NewVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.share();
    }
}
