/*
 * Toggles one feedback type in the activity's shared interests list when its label is tapped. It
 * swaps the label's background and text color to match the new state, and enables the submit
 * button only while at least one interest is selected.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.FeedbackTypeEntity;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.ArrayList;

class ChooseInterestItemClickListener implements View.OnClickListener {
    final ChooseIntrerestActivity activity;
    final FeedbackTypeEntity feedbackType;
    final TextView textView;
    final ChooseIntrerestActivity.InterestItemParams viewHolder;

    ChooseInterestItemClickListener(ChooseIntrerestActivity activity,
                                    FeedbackTypeEntity feedbackType, TextView textView,
                                    ChooseIntrerestActivity.InterestItemParams viewHolder) {
        this.activity = activity;
        this.feedbackType = feedbackType;
        this.textView = textView;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The list is created on the first tap, so the activity may start with it null.
        if (activity.interests == null) {
            activity.interests = new ArrayList();
        }
        // Membership uses contains and remove, so selection relies on FeedbackTypeEntity equality;
        // tapping the same label twice adds and then removes it.
        if (activity.interests.contains(feedbackType)) {
            textView.setBackgroundResource(viewHolder.defaultBackground);
            textView.setTextColor(activity.getResources().getColor(viewHolder.textColor));
            activity.interests.remove(feedbackType);
        } else {
            activity.interests.add(feedbackType);
            textView.setBackgroundResource(viewHolder.background);
            textView.setTextColor(activity
                    .getResources()
                    .getColor(viewHolder.defaultTextColor));
        }
        // Recomputed from the list size after every toggle; for example, selecting two types and
        // then clearing one leaves size 1, so the button stays enabled.
        if (activity.interests.size() > 0) {
            activity.mSubmitBtn.setEnabled(true);
        } else {
            activity.mSubmitBtn.setEnabled(false);
        }
    }
}
