/*
 * Debounced Butter Knife click listener that forwards a tap to SignRecordActivity.goBack(). Repeat
 * taps inside the library's debounce window call it once, and the clicked view is not passed on.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignRecordBackClickListener extends DebouncingOnClickListener {
    final SignRecordActivity_ViewBinding binding;
    final SignRecordActivity activity;

    SignRecordBackClickListener(SignRecordActivity_ViewBinding signRecordActivity_ViewBinding, SignRecordActivity signRecordActivity) {
        this.binding = signRecordActivity_ViewBinding;
        this.activity = signRecordActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.goBack();
    }
}
