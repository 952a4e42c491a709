/*
 * Debounced click handler from the user center binding that opens dynamic publishing through the
 * fragment. Butter Knife's DebouncingOnClickListener ignores further clicks until the current one
 * has been posted through.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDynamicPublishClickListener extends DebouncingOnClickListener {
    final UserCenterFragment_ViewBinding binding;
    final UserCenterFragment fragment;

    UserDynamicPublishClickListener(UserCenterFragment_ViewBinding viewBinding, UserCenterFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.goDynamicPublish();
    }
}
