/*
 * Handles a tap on the load-more footer. When a load-more listener exists and the attached
 * SuperRecyclerView is not refreshing, it shows the progress wheel, hides the footer text, marks
 * the list adapter as loading and calls onLoadMore. It reaches the list adapter through
 * LoadMoreFooterUpdater's adapter field.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.sobey.tmkit.dev.track2.ClickTracker;

class ProgressMoreClickListener implements View.OnClickListener {
    final LoadMoreFooterUpdater adapter;
    final ProgressWheel progressWheel;
    final TextView textView;

    ProgressMoreClickListener(LoadMoreFooterUpdater lmf, ProgressWheel progressWheel, TextView textView) {
        adapter = lmf;
        this.progressWheel = progressWheel;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (adapter.adapter.loadMoreListener != null) {
            // If the recycler reference is missing, empty or refreshing, the tap is ignored and
            // the footer stays as it is.
            if (adapter.adapter.recyclerRef != null && adapter.adapter.recyclerRef.get() != null
                    && !((SuperRecyclerView) adapter.adapter.recyclerRef.get()).isRefreshing()) {
                progressWheel.setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
                adapter.adapter.isLoading = true;
                adapter.adapter.loadMoreListener.onLoadMore();
            }
        }
    }
}
