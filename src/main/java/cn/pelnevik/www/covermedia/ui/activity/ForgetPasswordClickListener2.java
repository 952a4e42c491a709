/*
 * Debounced click handler that holds the view binding and the activity. Its doClick calls checkPwd
 * on ForgetPasswordActivity, and ButterKnife's DebouncingOnClickListener filters out rapid repeat
 * clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener2 extends DebouncingOnClickListener {
    final ForgetPasswordActivity_ViewBinding binding;

    final ForgetPasswordActivity activity;

    ForgetPasswordClickListener2(ForgetPasswordActivity_ViewBinding binding, ForgetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) { activity.checkPwd(); }
}
