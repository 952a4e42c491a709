/*
 * Runnable that shows the comment list content and ends its load-more state, and does nothing once
 * the list view is gone.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class CommentListRefreshTask implements Runnable {

    final CommentFragment fragment;


    @Override
    public final void run() {
        if (fragment.mListview != null) {
            fragment.mListview.showContent();
            fragment.mListview.finishLoadMore();
        }
    }

    CommentListRefreshTask(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }
}
