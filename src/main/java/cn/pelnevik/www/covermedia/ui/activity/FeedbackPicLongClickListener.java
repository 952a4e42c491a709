/*
 * Long-click handler that shows the pic2Del view when pic1 has a tag. It returns true in every
 * case, so the long click is consumed.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

class FeedbackPicLongClickListener implements View.OnLongClickListener {
    final FeedbackActivity activity;

    FeedbackPicLongClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        if (activity.pic1.getTag() != null) {
            activity.pic2Del.setVisibility(View.VISIBLE);
        }
        return true;
    }
}
