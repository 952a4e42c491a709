/*
 * Passes the clicked view to ShareMenuPop.shareContent through doClick, with quick repeat clicks
 * dropped by the DebouncingOnClickListener base class.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareMenuShareListener extends DebouncingOnClickListener {
    final ShareMenuPop_ViewBinding binding;
    final ShareMenuPop pop;

    ShareMenuShareListener(ShareMenuPop_ViewBinding binding, ShareMenuPop pop) {
        this.binding = binding;
        this.pop = pop;
    }

    @Override
    public void doClick(View view) {
        pop.shareContent(view);
    }
}
