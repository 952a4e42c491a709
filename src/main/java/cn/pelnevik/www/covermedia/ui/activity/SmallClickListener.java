/*
 * ButterKnife debouncing listener that forwards a click on a view bound by SetActivity_ViewBinding
 * to SetActivity.small(); DebouncingOnClickListener drops repeat clicks that arrive before its
 * pending reset.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmallClickListener extends DebouncingOnClickListener {
    final SetActivity_ViewBinding binding;
    final SetActivity activity;

    SmallClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.small();
    }
}
