/*
 * Task that, when run, calls submitSubscriptions on the subscribed list fragment it was built
 * with.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.login.Task;

class SubscribedRefreshTask implements Task {
    final SubscribedListFragment fragment;

    SubscribedRefreshTask(SubscribedListFragment subscribedlistfragment) {
        fragment = subscribedlistfragment;
    }

    @Override
    public void run() {
        fragment.submitSubscriptions();
    }
}
