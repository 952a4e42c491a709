/*
 * GridView that, when its height is WRAP_CONTENT, measures tall enough for every row, and that can
 * report touches landing outside any item to a listener.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

public class ImageGridView extends GridView {
    /**
     * Receives the masked action of a touch that hits no item; its return value becomes
     * onTouchEvent's result.
     */
    public interface OnTouchInvalidPositionListener{
        boolean onTouchInvalidPosition(int action);
    }
    private OnTouchInvalidPositionListener invalidTouchListener;

    public ImageGridView(Context context) {
        super(context);
    }

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageGridView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 测定大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 自适应高度mesureSPec
        int adjustHeightMeasureSpec = heightMeasureSpec;
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Integer.MAX_VALUE >> 2 (536870911) fits in the size bits of a MeasureSpec, whose top two
        // bits hold the mode. AT_MOST with that bound lets GridView count all its rows instead of
        // stopping at the parent's height.
        if (lp.height == LayoutParams.WRAP_CONTENT) {
            int adjustHeightSize = (Integer.MAX_VALUE >> 2);
            adjustHeightMeasureSpec = MeasureSpec.makeMeasureSpec(adjustHeightSize, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, adjustHeightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(invalidTouchListener==null){
            return super.onTouchEvent(ev);
        }

        if (!isEnabled()) {
            // A disabled grid view doesn't handle touch events
            return isClickable() || isLongClickable();
        }
        int action = ev.getActionMasked();
        int position = pointToPosition((int) ev.getX(), (int) ev.getY());
        if(position==AdapterView.INVALID_POSITION){
            // The grid's default handling still runs on the event, but the listener's answer
            // decides whether the event is consumed. For example, returning false on ACTION_DOWN
            // over blank space means the later events of that gesture are not delivered.
            super.onTouchEvent(ev);
            return invalidTouchListener.onTouchInvalidPosition(action);
        } else{
            return super.onTouchEvent(ev);
        }
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener){
        this.invalidTouchListener = listener;
    }
}
