/*
 * Debounced ButterKnife click handler that calls NicknameModifyActivity.complete when its bound
 * view is clicked. It keeps the generated binding and the activity in final fields.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NicknameCompleteClickListener extends DebouncingOnClickListener {
    final NicknameModifyActivity activity;

    final NicknameModifyActivity_ViewBinding binding;

    NicknameCompleteClickListener(NicknameModifyActivity_ViewBinding binding, NicknameModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.complete();
    }
}
