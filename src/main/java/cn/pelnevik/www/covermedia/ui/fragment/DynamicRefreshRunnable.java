/*
 * A login Task whose only action is to mark the fragment's comment menu as pending through
 * setCommentMenuPending(true).
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.login.Task;

class DynamicRefreshRunnable implements Task {
    final DynamicDetailFragment fragment;

    DynamicRefreshRunnable(DynamicDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void run() {
        fragment.setCommentMenuPending(true);
    }
}
