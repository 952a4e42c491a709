/*
 * Debounced ButterKnife handler that passes each accepted click, with its view, to
 * ChooseLocationActivity.onClick, so one method serves several bound views. It holds the generated
 * binding alongside the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseLocationViewClickListener extends DebouncingOnClickListener {
    final ChooseLocationActivity activity;

    final ChooseLocationActivity_ViewBinding binding;

    ChooseLocationViewClickListener(ChooseLocationActivity_ViewBinding binding, ChooseLocationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
