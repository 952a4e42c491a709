/*
 * Debounced click handler that closes the video detail comment popup by calling its close method.
 * The ButterKnife base class ignores rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailCloseClickListener extends DebouncingOnClickListener {
    final VideoDetailCommentPopupWindow_ViewBinding binding;
    final VideoDetailCommentPopupWindow window;

    VideoDetailCloseClickListener(VideoDetailCommentPopupWindow_ViewBinding viewBinding, VideoDetailCommentPopupWindow videoDetailCommentPopupWindow) {
        this.binding = viewBinding;
        this.window = videoDetailCommentPopupWindow;
    }

    @Override
    public void doClick(View view) {
        this.window.close();
    }
}
