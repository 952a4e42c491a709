/*
 * Retry button handler: the click is passed to CLICK.track, then the retry runs as a refresh
 * through the recycler view interface's onRefresh, skipped when no interface is set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import com.sobey.tmkit.dev.track2.CLICK;

class SuperRecyclerViewRetryListener implements View.OnClickListener {
    final SuperRecyclerView recyclerView;

    SuperRecyclerViewRetryListener(SuperRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        CLICK.track(v);
        if (recyclerView.getSuperRecyclerInterface() != null) {
            recyclerView.getSuperRecyclerInterface().onRefresh();
        }
    }
}
