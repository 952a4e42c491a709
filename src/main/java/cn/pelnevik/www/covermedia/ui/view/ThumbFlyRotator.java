/*
 * Runnable that keeps the thumb hand wobbling while the view's scaleDownRunning flag stays set.
 * Each run starts a 400 ms rotation and posts itself again after 200 ms.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.animation.ObjectAnimator;

/**
 * 点赞手势按钮的摆动动画
 */
class ThumbFlyRotator implements Runnable {
    final ThumbFlyView thumbFlyView;

    ThumbFlyRotator(ThumbFlyView thumbFlyView) {
        this.thumbFlyView = thumbFlyView;
    }

    @Override
    public void run() {
        if (!thumbFlyView.scaleDownRunning) {
            // 如果状态不是缩小，停止摇摆
            return;
        }
        // Putting the pivot at the bottom center makes the hand swing about its base.
        thumbFlyView.thumbHand.setPivotX(thumbFlyView.thumbHand.getWidth() / 2);
        thumbFlyView.thumbHand.setPivotY(thumbFlyView.thumbHand.getHeight());
        ObjectAnimator rotation = ObjectAnimator.ofFloat(thumbFlyView.thumbHand, "rotation",
                0, 10, 0, -10, 0, 6, 0, -6, 0, 2, 0, -2, 0);
        rotation.setDuration(400);
        rotation.start();
        thumbFlyView.contentView.postDelayed(this, 200);
    }
}
