/*
 * Touch listener that returns true for every event, marking each touch as handled so the view's
 * own touch handling and its parents never receive it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class EmotionViewTouchConsumer implements View.OnTouchListener {
    final EmotionView emotionView;

    EmotionViewTouchConsumer(EmotionView emotionView) {
        this.emotionView = emotionView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
