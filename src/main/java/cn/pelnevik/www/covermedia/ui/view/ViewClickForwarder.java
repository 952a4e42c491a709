/*
 * Click listener that reports the clicked view to ClickTracker before handing control to the popup
 * window.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

/**
 * Click listener that forwards to {@link EventCommentPopupWindow#resetCommentInput()}
 */
class ViewClickForwarder implements android.view.View.OnClickListener {

    final EventCommentPopupWindow handler;

     ViewClickForwarder(final EventCommentPopupWindow handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // Tracking runs first, so the click is recorded even if resetCommentInput throws.
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
        this.handler.resetCommentInput();
    }
}
