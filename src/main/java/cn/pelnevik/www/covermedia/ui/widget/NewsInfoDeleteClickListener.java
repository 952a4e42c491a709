package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Recreated from its caller (the class was missing from the tree): the delete icon of
 * NewsInfoAtBottom hands the click to the listener set with setOnClickDeleteItem, when there is
 * one.
 */
class NewsInfoDeleteClickListener implements View.OnClickListener {
    final NewsInfoAtBottom view;

    NewsInfoDeleteClickListener(NewsInfoAtBottom view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (view.deleteListener != null) {
            view.deleteListener.onDeleteClick();
        }
    }
}
