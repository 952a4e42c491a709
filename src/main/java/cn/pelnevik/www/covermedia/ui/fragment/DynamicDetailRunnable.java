/*
 * Runnable that opens the comment menu on the dynamic-detail fragment it was built with.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class DynamicDetailRunnable implements Runnable {

    final DynamicDetailFragment detailFragment;

    DynamicDetailRunnable(DynamicDetailFragment fragment) {
        detailFragment = fragment;
    }

    @Override
    public void run() {
        detailFragment.openCommentMenu();
    }
}
