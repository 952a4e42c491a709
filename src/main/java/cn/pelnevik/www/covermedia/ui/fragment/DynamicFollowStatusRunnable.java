/*
 * Runs as a login Task that refreshes the follow state: follow status 1 or 3 passes false to
 * updateFollowState, and any other status passes true.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.login.Task;

class DynamicFollowStatusRunnable implements Task {
    final DynamicDetailFragment fragment;

    DynamicFollowStatusRunnable(DynamicDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void run() {
        fragment.updateFollowState((fragment.dynamicItem.getFollow_status() == 1
                || fragment.dynamicItem.getFollow_status() == 3) ? false : true);
    }
}
