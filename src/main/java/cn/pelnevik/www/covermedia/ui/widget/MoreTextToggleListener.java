/*
 * Clickable span for a MoreTextView. Every click is tracked, the expanded flag stored on the text
 * view is inverted, and updateText is called so the display matches that flag.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class MoreTextToggleListener extends MoreTextView.MoreLinkSpan {

    final MoreTextView textView;

    MoreTextToggleListener(MoreTextView textView, Context context) {
        super(context);
        this.textView=textView;
    }

    @Override
    public void onClick(View widget) {
        ClickTracker.trackClick(widget);
        textView.expanded = !textView.expanded;
        textView.updateText();
    }

}
