/*
 * Debounced click handler that calls comment on the video detail comment popup. The ButterKnife
 * base class filters rapid repeat clicks, so one quick burst of taps makes one call.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailCommentClickListener extends DebouncingOnClickListener {
    final VideoDetailCommentPopupWindow_ViewBinding binding;
    final VideoDetailCommentPopupWindow window;

    VideoDetailCommentClickListener(VideoDetailCommentPopupWindow_ViewBinding viewBinding, VideoDetailCommentPopupWindow videoDetailCommentPopupWindow) {
        this.binding = viewBinding;
        this.window = videoDetailCommentPopupWindow;
    }

    @Override
    public void doClick(View view) {
        this.window.comment();
    }
}
