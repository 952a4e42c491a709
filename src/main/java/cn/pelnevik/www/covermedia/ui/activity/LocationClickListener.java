/*
 * Forwards a debounced click on the location view to NewsClueActivity.onLocationClick;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationClickListener extends DebouncingOnClickListener {
    final NewsClueActivity_ViewBinding binding;
    final NewsClueActivity activity;

    LocationClickListener(NewsClueActivity_ViewBinding binding, NewsClueActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onLocationClick();
    }
}
