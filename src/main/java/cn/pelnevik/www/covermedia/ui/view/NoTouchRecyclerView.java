/*
 * RecyclerView that ignores touch gestures until setCanTouch(true) is called; touchEnabled starts
 * false, so a new instance doesn't scroll by touch.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 不可滑动的Recycler<br/>
 */

public class NoTouchRecyclerView extends RecyclerView {

    private boolean touchEnabled = false;

    public  NoTouchRecyclerView(Context context){
        super(context);
    }

    public NoTouchRecyclerView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public NoTouchRecyclerView(Context context,AttributeSet attrs,int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }


    /**
     * Returning false without calling super reports the event as unhandled; onInterceptTouchEvent
     * is not overridden and stays with RecyclerView.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isTouchEnabled()) {
            return super.onTouchEvent(e);
        }
        return false;
    }

    /**
     * Takes effect from the next touch event; it can be toggled at any time.
     */
    public void setCanTouch(boolean canTouch) {
        this.touchEnabled = canTouch;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }
}
