/*
 * Replaces a TextView's text with a shortened copy once layout has given the view a width, by
 * running just before the next draw. The constructor captures the full text, the target view and
 * the adapter position. onPreDraw applies the ellipsized text, logs the width, and then
 * unregisters itself.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.util.LogUtil;

class EllipsizeOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final GoodSelectionHolder holder;
    final CharSequence text;
    final TextView textView;
    final int position;

    EllipsizeOnPreDrawListener(GoodSelectionHolder goodSelectionHolder, CharSequence charSequence, TextView textView, int position) {
        this.holder = goodSelectionHolder;
        this.text = charSequence;
        this.textView = textView;
        this.position = position;
    }

    @Override
    public boolean onPreDraw() {
        // Fit the text into two lines of the measured width, then stop listening
        CharSequence ellipsizedText = TextUtils.ellipsize(this.text, this.textView.getPaint(), this.textView.getWidth() * 2, TextUtils.TruncateAt.END);
        // TextUtils.ellipsize measures the text as one run against twice the view width, using the
        // view's own paint. For example, a 300px-wide view gets a 600px budget, and text longer
        // than that is cut with a trailing ellipsis.
        this.textView.setText(ellipsizedText);
        LogUtil.logInfo("zhubo", "width:" + this.textView.getMeasuredWidth() + " position:" + this.position);
        // Removing the listener makes this run once instead of on every frame. Returning true lets
        // the current frame draw with the new text.
        this.textView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
