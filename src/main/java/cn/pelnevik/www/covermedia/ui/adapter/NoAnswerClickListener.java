/*
 * Click handler for a no-answer row in the assistant chat. It records the click, then calls
 * openFeedback on its NoAnswerHolder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

class NoAnswerClickListener implements View.OnClickListener {

        final AssistantRecyclerViewAdapter.NoAnswerHolder holder;

        NoAnswerClickListener(AssistantRecyclerViewAdapter.NoAnswerHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            // getMark() must return non-null here, or the click fails before openFeedback is
            // reached.
            holder.entity.getMark().getFlag();
            holder.openFeedback();
        }
    }
