/*
 * Turns raw touches on a RecyclerView into item-level tap and long-press callbacks. Each touch
 * goes to a GestureDetectorCompat, both when RecyclerView offers it for interception and when it
 * is delivered. The inner listener finds the child under the touch point and passes its view
 * holder to the abstract onItemClick or onItemLongPress.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LongPressTouchListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat gestureDetector;

    private RecyclerView recyclerView;

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        GestureListener() {
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // A touch in a gap between children finds no view, so no callback fires.
            View child = LongPressTouchListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                LongPressTouchListener.this.onItemLongPress(LongPressTouchListener.this.recyclerView.getChildViewHolder(child));
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = LongPressTouchListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                LongPressTouchListener.this.onItemClick(LongPressTouchListener.this.recyclerView.getChildViewHolder(child));
            }
            return true;
        }
    }

    public LongPressTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        this.gestureDetector.onTouchEvent(e);
        // Returning false never claims the touch stream, so RecyclerView keeps handling scrolls
        // while the detector only watches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        this.gestureDetector.onTouchEvent(e);
    }

    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

    public abstract void onItemLongPress(RecyclerView.ViewHolder viewHolder);
}
