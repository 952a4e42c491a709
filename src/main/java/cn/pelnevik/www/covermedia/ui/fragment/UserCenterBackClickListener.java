/*
 * Forwards a tap on the user center back control to UserCenterFragment.onBackClick. As a
 * DebouncingOnClickListener, it drops repeat clicks that arrive before it re-enables.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 个人中心返回事件监听
 */
class UserCenterBackClickListener extends DebouncingOnClickListener {

        final UserCenterFragment_ViewBinding binding;
        final UserCenterFragment fragment;

        UserCenterBackClickListener(UserCenterFragment_ViewBinding binding, UserCenterFragment fragment) {
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override
        public void doClick(View view) {
            fragment.onBackClick();
        }
    }
