/*
 * Runnable that refreshes a SetFragment's user info, then its message count.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class SetFragmentRefreshTask implements Runnable {

    final SetFragment fragment;

    SetFragmentRefreshTask(SetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.updateUserInfo();
        fragment.refreshMsgCount();
    }
}
