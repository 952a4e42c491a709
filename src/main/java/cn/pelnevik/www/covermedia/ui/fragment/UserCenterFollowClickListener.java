/*
 * Forwards a tap on the user center follow control to UserCenterFragment.onFollowClick. As a
 * DebouncingOnClickListener, it drops repeat clicks that arrive before it re-enables.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 个人中心关注接口监听
 */
class UserCenterFollowClickListener extends DebouncingOnClickListener {

        final UserCenterFragment_ViewBinding binding;
        final UserCenterFragment fragment;

        UserCenterFollowClickListener(UserCenterFragment_ViewBinding binding, UserCenterFragment fragment) {
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override
        public void doClick(View view) {
            fragment.onFollowClick();
        }
    }
