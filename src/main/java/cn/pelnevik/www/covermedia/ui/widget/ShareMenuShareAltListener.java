/*
 * Debounced click listener that hands the clicked view to the popup's shareContent; rapid repeat
 * clicks are filtered by the DebouncingOnClickListener base before doClick.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareMenuShareAltListener extends DebouncingOnClickListener {
    final ShareMenuPop_ViewBinding binding;
    final ShareMenuPop pop;

    ShareMenuShareAltListener(ShareMenuPop_ViewBinding binding, ShareMenuPop pop) {
        this.binding = binding;
        this.pop = pop;
    }

    @Override
    public void doClick(View view) {
        pop.shareContent(view);
    }
}
