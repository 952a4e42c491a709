/*
 * Sends each submitted input text to the assistant activity's askQuestion, then hides its trigger
 * view.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.listener.CommentInputListener;

class CoverAssistantSearchListener implements CommentInputListener {
    final CoverAssistantActivity activity;

    CoverAssistantSearchListener(CoverAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSubmit(String commentContent) {
        activity.askQuestion(commentContent);
        activity.triggerView.setVisibility(View.GONE);
        // Returns false for every submission, whatever askQuestion does.
        return false;
    }
}
