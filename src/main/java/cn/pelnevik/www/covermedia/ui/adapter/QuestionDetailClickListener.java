package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

/**
 * Plain listener, not debounced. Each tap passes the view to ClickTracker.trackClick and then calls openFeedback.
 */
class QuestionDetailClickListener implements View.OnClickListener {
    final AssistantRecyclerViewAdapter.QuestionDetailHolder holder;

    QuestionDetailClickListener(AssistantRecyclerViewAdapter.QuestionDetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        holder.entity.getMark().getFlag();
        holder.openFeedback();
    }
}
