/*
 * Task that, when run, starts NewsClueActivity. The share holder is used only to get a context
 * from its item view.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.login.Task;
import cn.pelnevik.www.covermedia.ui.activity.NewsClueActivity;

class ShareTask implements Task {

    final NewsDetailRecyclerViewAdapter.ShareHolder holder;

    ShareTask(NewsDetailRecyclerViewAdapter.ShareHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        NewsClueActivity.start(holder.itemView.getContext());
    }
}
