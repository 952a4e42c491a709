/*
 * Debounced click handler that passes the tapped view on to the bottom bar's thumb action, so that
 * action can work with the exact view that was pressed.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailBottomBarThumbClickListener extends DebouncingOnClickListener {
    final DetailBottomBar_ViewBinding binding;
    final DetailBottomBar bottomBar;

    DetailBottomBarThumbClickListener(DetailBottomBar_ViewBinding binding, DetailBottomBar bottomBar) {
        this.binding = binding;
        this.bottomBar = bottomBar;
    }

    @Override
    public void doClick(View v) {
        bottomBar.thumb(v);
    }
}
