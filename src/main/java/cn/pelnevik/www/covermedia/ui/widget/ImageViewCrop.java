/*
 * Image view whose onDraw only defers to AppCompatImageView. It holds an anti-aliased fill Paint
 * and a Path, next to a shape value that starts at SHAPE_ROUND.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewCrop extends AppCompatImageView {
    public static int SHAPE_ROUND = 1;
    public static int SHAPE_RECT = 2;
    private int shape = SHAPE_ROUND;
    Paint paint = new Paint();
    Path path = new Path();

    public ImageViewCrop(Context context) {
        super(context);
        initPaint();
    }

    public ImageViewCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ImageViewCrop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void setSharp(int sharp){
    }

    /**
     * Every constructor calls this, so the paint is set up before any draw pass.
     */
    public void initPaint(){
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
