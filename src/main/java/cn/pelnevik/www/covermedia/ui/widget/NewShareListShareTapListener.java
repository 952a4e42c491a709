/*
 * Debounced listener from the share popup's binding. Every click the repeat filter lets through is
 * passed, along with its view, to the popup's shareContent.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewShareListShareTapListener extends DebouncingOnClickListener {
    final NewShareListPop_ViewBinding binding;
    final NewShareListPop popup;
    NewShareListShareTapListener(NewShareListPop_ViewBinding binding, NewShareListPop popup) {
        this.binding=binding;
        this.popup=popup;
    }

    @Override
    public void doClick(View view) {
        this.popup.shareContent(view);
    }

}
