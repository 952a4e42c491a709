/*
 * Long-press handler for a feedback picture: when pic1 holds a tag it makes pic3Del visible, and
 * it always returns true to consume the press.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

class FeedbackPicLongClickListener2 implements View.OnLongClickListener {
    FeedbackPicLongClickListener2(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        if (activity.pic1.getTag() != null) {
            activity.pic3Del.setVisibility(View.VISIBLE);
        }
        return true;
    }

    final FeedbackActivity activity;
}
