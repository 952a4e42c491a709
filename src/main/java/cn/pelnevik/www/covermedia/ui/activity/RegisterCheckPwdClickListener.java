/*
 * Click handler that runs RegisterActivity.checkPwd. DebouncingOnClickListener drops rapid repeat
 * clicks, so checkPwd is not fired twice by one burst of taps.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterCheckPwdClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;
     RegisterCheckPwdClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.checkPwd();
    }
}
