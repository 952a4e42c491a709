/*
 * Debounced click listener attached to the share_weibo view; each click it lets through is passed
 * unchanged to the dialog's onClick, which routes it by view id.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeiboClickListener extends DebouncingOnClickListener {
    final PosterShareDialog_ViewBinding binding;
    final PosterShareDialog dialog;

    WeiboClickListener(PosterShareDialog_ViewBinding binding, PosterShareDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
