/*
 * Forwards clicks on the get-code button to RegisterActivity.getCode. The ButterKnife debouncing
 * base drops clicks that arrive before the previous one has been handled.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterGetCodeClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterGetCodeClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.getCode(v);
    }
}
