/*
 * Debounced click handler built by ShareMenuPop_ViewBinding. It keeps the binding and the popup,
 * and passes the clicked view to the popup's shareContent.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareMenuPopClickListener extends DebouncingOnClickListener {

    final ShareMenuPop_ViewBinding binding;
    final ShareMenuPop pop;

    ShareMenuPopClickListener(ShareMenuPop_ViewBinding binding, ShareMenuPop pop) {
        this.binding = binding;
        this.pop = pop;
    }

    @Override
    public void doClick(View view) {
        pop.shareContent(view);
        throw null;
    }
}
