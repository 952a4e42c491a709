/*
 * Debounced click handler used with SetActivity's view binding. Butterknife's
 * DebouncingOnClickListener drops clicks that arrive before its debounce resets, and each accepted
 * click calls activity.large().
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetActivityClickListener extends DebouncingOnClickListener {
    final SetActivity_ViewBinding binding;
    final SetActivity activity;

    SetActivityClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.large();
    }
}
