/*
 * Records the click, then opens FeedbackActivity from FeedBackMsgActivity with an explicit intent
 * carrying no extras, leaving the current screen on the back stack.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class FeedbackClickListener2 implements View.OnClickListener {

    final FeedBackMsgActivity activity;

    FeedbackClickListener2(FeedBackMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
