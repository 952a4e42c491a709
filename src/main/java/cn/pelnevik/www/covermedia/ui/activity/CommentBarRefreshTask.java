/*
 * Runnable that copies the praise state of the activity's dynamicInfo onto the comment bar's
 * collect indicator, then redraws the bar.
 */
package cn.pelnevik.www.covermedia.ui.activity;

class CommentBarRefreshTask implements Runnable {
    final NewsDetailPraiseCallback holder;

    CommentBarRefreshTask(NewsDetailPraiseCallback callback) {
        holder = callback;
    }

    @Override
    public void run() {
        holder.activity.mCommentBar.setCollect(holder.activity.dynamicInfo.is_praise);
        holder.activity.mCommentBar.invalidate();
    }
}
