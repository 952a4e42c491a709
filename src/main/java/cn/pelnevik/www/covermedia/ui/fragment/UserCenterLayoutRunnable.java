/*
 * Recomputes lastTabIndex as the app bar height minus the toolbar height. UserCenterOffsetListener
 * divides by this scroll range.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class UserCenterLayoutRunnable implements Runnable {
    final UserCenterFragment fragment;

    UserCenterLayoutRunnable(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The offset listener is detached while lastTabIndex changes and attached again
        // afterwards.
        this.fragment.mAppBarLayout.removeOnOffsetChangedListener(this.fragment.offsetListener);
        this.fragment.lastTabIndex = this.fragment.mAppBarLayout.getHeight() - this.fragment.mToolbar.getHeight();
        this.fragment.mAppBarLayout.addOnOffsetChangedListener(this.fragment.offsetListener);
    }
}
