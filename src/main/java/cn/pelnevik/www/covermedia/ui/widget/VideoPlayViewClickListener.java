/*
 * Debounced click handler from VideoPlayView's binding; every click that passes the filter is
 * forwarded with its view to VideoPlayView.onClick.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayViewClickListener extends DebouncingOnClickListener {

    final VideoPlayView_ViewBinding binding;

    final VideoPlayView view;

    VideoPlayViewClickListener(VideoPlayView_ViewBinding binding, VideoPlayView view) {
        this.binding = binding;
        this.view=view;
    }

    @Override
    public void doClick(View clickedView) {
        this.view.onClick(clickedView);
    }

}
