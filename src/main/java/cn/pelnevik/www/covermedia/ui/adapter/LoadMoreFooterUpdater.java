/*
 * Brings the load-more footer in line with the adapter's state, where a null last item marks the
 * footer row. After a failed load, it first shows either the whole-list failure view or the
 * footer's failed state. Then, if loading more is allowed and the footer row is laid out, it shows
 * either the spinner or, after a failure, the retry text wired to a ProgressMoreClickListener that
 * holds both views.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;
import com.pnikosis.materialishprogress.ProgressWheel;

class LoadMoreFooterUpdater implements Runnable {
    final BaseSuperRecyclerViewAdapter adapter;

    LoadMoreFooterUpdater(BaseSuperRecyclerViewAdapter baseSuperRecyclerViewAdapter) {
        this.adapter = baseSuperRecyclerViewAdapter;
    }

    @Override
    public void run() {
        if (this.adapter.isLoadMoreFailed()) {
            // For example, items [null] means nothing has loaded at all, so the full failure view
            // is used. Items [a, b, null] keep their rows and mark only the footer as failed.
            if (this.adapter.getItems().size() == 1 && this.adapter.getItems().get(0) == null) {
                this.adapter.showLoadFailedView();
            } else {
                this.adapter.showLoadMoreFailedFooter();
            }
        }
        // Runs even after the failure branch above. With items [a, b, null], the footer is at
        // position 2.
        if (!this.adapter.isLoadMoreDisabled() && this.adapter.getItems().size() != 0 && this.adapter.getItems().get(this.adapter.getItems().size() - 1) == null) {
            // findViewByPosition returns null when the footer is not laid out, and then no view is
            // changed.
            View footerView = ((SuperRecyclerView) this.adapter.recyclerViewRef.get()).getRecyclerView().getLayoutManager().findViewByPosition(this.adapter.getItems().size() - 1);
            int textVisibility = View.VISIBLE;
            if (footerView != null) {
                final ProgressWheel progressWheel = footerView.findViewById(R.id.progressWheel);
                final TextView textView = footerView.findViewById(R.id.textView_click_load_more);
                if (progressWheel != null && textView != null) {
                    if (this.adapter.isLoadMoreFailed()) {
                        // On failure the spinner hides and the retry text shows only if
                        // click-to-load is enabled.
                        progressWheel.setVisibility(View.INVISIBLE);
                        if (!this.adapter.isClickLoadMoreEnabled()) {
                            textVisibility = View.INVISIBLE;
                        }
                        textView.setVisibility(textVisibility);
                        textView.setOnClickListener(new ProgressMoreClickListener(this, progressWheel, textView));
                        // Returning here skips the loading state set below.
                        return;
                    }
                    progressWheel.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
