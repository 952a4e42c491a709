/*
 * Link span that switches a MoreTextView between expanded and collapsed. Each tracked click flips
 * the view's shared expanded flag, then calls updateText so the shown text follows the new flag.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class MoreTextExpandToggleListener extends MoreTextView.MoreLinkSpan {

    final MoreTextView textView;

    MoreTextExpandToggleListener(MoreTextView textView, Context context) {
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
