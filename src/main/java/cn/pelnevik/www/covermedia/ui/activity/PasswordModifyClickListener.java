/*
 * Debounced click handler from the password-modify view binding that calls updatePassword on the
 * held activity. ButterKnife's base class drops repeat taps within one frame, so a double tap does
 * not call it twice.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordModifyClickListener extends DebouncingOnClickListener {
    final PasswordModifyActivity_ViewBinding binding;
    final PasswordModifyActivity activity;

    PasswordModifyClickListener(PasswordModifyActivity_ViewBinding binding, PasswordModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.updatePassword();
    }
}
