/*
 * Scroll listener for the assistant screen's list. It keeps a reference to the activity but only
 * forwards both callbacks to the base RecyclerView listener, adding no behaviour of its own.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

class CoverAssistantScrollListener extends RecyclerView.OnScrollListener {
    final CoverAssistantActivity activity;

    CoverAssistantScrollListener(CoverAssistantActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
