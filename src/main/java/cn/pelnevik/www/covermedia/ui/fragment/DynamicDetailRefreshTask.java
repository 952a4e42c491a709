/*
 * Runnable that refreshes the dynamic detail fragment when run, passing false to its refresh
 * method.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * 动态详情刷新任务
 *
 */

class DynamicDetailRefreshTask implements Runnable{

    final DynamicDetailFragment fragment;

    DynamicDetailRefreshTask(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refresh(false);
    }
}
