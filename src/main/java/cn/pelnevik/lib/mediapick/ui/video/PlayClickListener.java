/*
 * Click listener that the binding attaches to the play button. It forwards each click to
 * VideoPreviewView.onClick, after ButterKnife's DebouncingOnClickListener has filtered rapid
 * repeat clicks.
 */
package cn.pelnevik.lib.mediapick.ui.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayClickListener extends DebouncingOnClickListener {
    final VideoPreviewView_ViewBinding binding;
    final VideoPreviewView target;

    PlayClickListener(VideoPreviewView_ViewBinding binding, VideoPreviewView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
