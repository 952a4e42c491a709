/*
 * Forwards a click on a bound view to the dialog's onBackClick, going through the debouncing base
 * class so that taps arriving in quick succession are dropped before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final DynamicPraiseDialog dialog;
    final DynamicPraiseDialog_ViewBinding binding;

    BackClickListener(DynamicPraiseDialog_ViewBinding dynamicPraiseDialog_ViewBinding, DynamicPraiseDialog dynamicPraiseDialog) {
        this.binding = dynamicPraiseDialog_ViewBinding;
        this.dialog = dynamicPraiseDialog;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.onBackClick();
    }
}
