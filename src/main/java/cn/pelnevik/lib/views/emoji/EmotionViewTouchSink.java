/*
 * Returns true for every touch, which swallows all events on the view it is attached to.
 */
package cn.pelnevik.lib.views.emoji;

import android.view.MotionEvent;
import android.view.View;

class EmotionViewTouchSink implements View.OnTouchListener
{
    public boolean onTouch(View v, MotionEvent event)
    {
        return true;
    }

    EmotionViewTouchSink(final EmotionView emotionView)
    {
        this.emotionView = emotionView;
    }

    final EmotionView emotionView;
}
