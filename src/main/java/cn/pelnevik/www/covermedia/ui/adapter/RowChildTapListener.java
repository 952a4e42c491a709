package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Written since (the adapter base was missing): delivers the item click of a row whose only child
 * fills it and takes the tap with a click of its own (a holder's @OnClick on that child, as the
 * report dialog's rows have). The row's own listener never sees such a tap, so on one tap the
 * child's click runs and the adapter's item click runs too. Taps on anything smaller in a row keep
 * to their own clicks.
 */
class RowChildTapListener extends RecyclerView.SimpleOnItemTouchListener {
    private final GestureDetector detector;

    RowChildTapListener(final BaseSuperRecyclerViewAdapter<?> adapter, final RecyclerView recyclerView) {
        detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (recyclerView.getAdapter() == adapter && row instanceof ViewGroup && ((ViewGroup) row).getChildCount() == 1) {
                    View child = ((ViewGroup) row).getChildAt(0);
                    int position = recyclerView.getChildAdapterPosition(row);
                    if (child.hasOnClickListeners() && child.getWidth() == row.getWidth() && child.getHeight() == row.getHeight()
                            && position != RecyclerView.NO_POSITION) {
                        adapter.handleItemClick(row, position);
                    }
                }
                return false;
            }
        });
        detector.setIsLongpressEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        detector.onTouchEvent(e);
        return false;
    }
}
