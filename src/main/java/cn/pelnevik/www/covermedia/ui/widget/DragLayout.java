/*
 * A RelativeLayout that paints a translucent mask with a sloped top edge behind its children, and
 * passes touch events to a gesture detector while dragging is enabled. Its minimum height and
 * starting maximum height are both three times the bottom_height dimension. Setup posts a
 * BottomMarginUpdater and builds a DragGestureListener. Both receive this layout, so they can
 * reach its package-private fields such as minY, maxHeight and touchY.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.hongyuan.news.R;

public class DragLayout extends RelativeLayout {
    int minY = Integer.MAX_VALUE;
    int maxHeight = Integer.MIN_VALUE;
    int minHeight;

    int touchY;

    Paint maskPaint = new Paint();
    Path clipPath = new Path();

    GestureDetector gestureDetector;

    /** Set by the gallery: dragging is allowed only on its first page. */
    public boolean dragEnabled = true;

    Context context;
    public DragLayout(Context context) {
        super(context);
        this.context = context;
        init();

    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {

        // maxHeight copies minHeight, so both start equal. For example, a bottom_height of 40px
        // gives 120px for each.
        minHeight = context.getResources().getDimensionPixelSize(R.dimen.bottom_height) * 3;
        maxHeight = minHeight;
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(getResources().getColor(R.color.drag_bg));
        maskPaint.setStyle(Paint.Style.FILL);
        // setAlpha comes after setColor because setColor also sets alpha. The mask is therefore
        // drawn at 50 out of 255 opacity, whatever the colour resource's alpha is.
        maskPaint.setAlpha(50);

        setMinimumHeight(minHeight);

        // post runs the updater later on the UI thread, after the constructor has returned.
        post(new BottomMarginUpdater(this));

        gestureDetector = new GestureDetector(new DragGestureListener(this));

    }

    /**
     * The path runs from the top-left corner to the right edge at clipHeight, then down the right
     * side and back along the bottom. The top edge therefore slopes downward from left to right.
     * The fill closes the open path.
     */
    private void drawClipPath(Canvas canvas){
        clipPath.reset();
        float top = 0;
        float right = getWidth();

        float clipHeight = getContext().getResources().getDimensionPixelSize(R.dimen.gallery_clip_height);
        clipPath.moveTo(0f,top);
        clipPath.lineTo(right,clipHeight);
        clipPath.lineTo(right,getHeight());
        clipPath.lineTo(0f,getHeight());
        canvas.drawPath(clipPath,maskPaint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The mask is drawn before super.dispatchDraw, so the children appear on top of it.
        drawClipPath(canvas);

        super.dispatchDraw(canvas);

    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When dragEnabled is false, the detector is never called and false is returned, so the
        // event is not consumed and the detector sees none of that gesture.
        return dragEnabled && gestureDetector.onTouchEvent(event);
    }
}
