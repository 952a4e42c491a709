/*
 * Routes a debounced click on a SetActivity bound view to the activity's onViewClicked method,
 * which receives no view argument.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetViewClickListener extends DebouncingOnClickListener {
    final SetActivity_ViewBinding binding;
    final SetActivity activity;

    SetViewClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
