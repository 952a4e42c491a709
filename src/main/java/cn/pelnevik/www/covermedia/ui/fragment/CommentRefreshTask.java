package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

/**
 * Recreated from its caller (the class was missing from the tree): the removal counterpart of
 * CommentListRefreshTask. Run after a comment was taken out of the list, it shows the empty view
 * once no comment is left, and the list otherwise. A list already gone is skipped.
 */
class CommentRefreshTask implements Runnable {

    final CommentFragment fragment;

    CommentRefreshTask(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public void run() {
        if (fragment.mListview == null) {
            return;
        }
        if (EmptyCheckUtil.isEmptyList(fragment.adapter.getDataList())) {
            fragment.mListview.showEmptyView();
        } else {
            fragment.mListview.showContent();
        }
    }
}
