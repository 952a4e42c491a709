/*
 * Clickable span for the expand or collapse label of an EllipsizingTextView: a click is passed to
 * CLICK.track and then toggles the view. It draws with no underline, in the view's current text
 * color and bold.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sobey.tmkit.dev.track2.CLICK;

class ExpandToggleSpan extends ClickableSpan {
    final EllipsizingTextView textView;

    ExpandToggleSpan(EllipsizingTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        CLICK.track(widget);
        textView.toggle();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(textView.getCurrentTextColor());
        ds.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
