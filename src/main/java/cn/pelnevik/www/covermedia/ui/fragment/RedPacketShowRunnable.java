/*
 * A login Task that calls the fragment's requestCoupon when it is run.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.login.Task;

class RedPacketShowRunnable implements Task {
    final RedPacketShowFragment fragment;

    RedPacketShowRunnable(RedPacketShowFragment f) {
        this.fragment = f;
    }

    @Override
    public void run() {
        fragment.requestCoupon();
    }
}
