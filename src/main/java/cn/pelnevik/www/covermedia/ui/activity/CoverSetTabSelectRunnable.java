/*
 * Selects the tab at index 0 in CoverSetActivity's mTabLayout each time it is run.
 */
package cn.pelnevik.www.covermedia.ui.activity;

class CoverSetTabSelectRunnable implements Runnable {
    final CoverSetActivity activity;

    CoverSetTabSelectRunnable(CoverSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mTabLayout.setTabSelected(0);
    }
}
