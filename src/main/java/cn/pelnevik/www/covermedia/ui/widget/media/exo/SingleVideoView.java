/*
 * Keeps at most one SingleVideoView active through a static reference: resuming a view makes it
 * the active one, and whichever view held that role before is released and stopped. Static helpers
 * act on the active view.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

/**
 * 单例 动态视频播放，同一时间只有一个处于活动状态
 */
public class SingleVideoView extends DynamicVideoView {

    private static SingleVideoView current;

    public static boolean playActive() {
        if (current != null) {
            // Returns whatever exitFullscreen reports; false when no view is active.
            return current.exitFullscreen();
        }
        return false;
    }

    public static void pauseActive() {
        if (current != null && current.isPlaying()) {
            current.stop();
        }
    }

    public static void setActive(SingleVideoView target) {
        // Passing the view that is already active does nothing beyond the reassignment.
        if (current != null && target != current) {
            current.release();
            current.stopPlayback(true);
        }

        current = target;
    }

    @Override
    public void resume() {
        // The view is set active before super.resume, so the previous view is released and stopped
        // before this view's own resume runs.
        SingleVideoView.setActive(this);
        super.resume();
    }

    protected SingleVideoView() {
        super(null);
    }
}
