/*
 * Paints a progress bar with a centred state label and a right-aligned percentage on top of the
 * standard drawing, and switches between stopped and running on each tap. init installs a
 * CoverProgressBarClickListener, which flips isStop, tells the OnStateChangeListener and then
 * calls setIsStop to swap the label and redraw.
 */
package cn.pelnevik.lib.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.lib.res.values.Dimens;

public class CoverProgressBar extends ProgressBar {

    /**
     * Initial label, shown until the first tap or a setText call replaces it; while the label is
     * null or empty, onDraw draws neither text.
     */
    private String text = "开始离线";

    private Paint paint;

    /**
     * Created on the first draw and refilled for each measured string, so drawing allocates no new
     * Rect after that.
     */
    private Rect textBounds;

    boolean isStop = true;

    boolean isFinished = false;

    OnStateChangeListener listener;

    public interface OnStateChangeListener{
        void onStateChanged(boolean isStop);
    }

    public CoverProgressBar(Context context) {
        super(context);
        init();
    }

    public CoverProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CoverProgressBar(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        setOnClickListener(new CoverProgressBarClickListener(this));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (textBounds == null) {
            textBounds = new Rect();
        }
        if (!TextUtils.isEmpty(text)) {
            // getTextBounds measures relative to the baseline, so subtracting centerX and centerY
            // from the view's middle centres the drawn text.
            paint.setTextSize(getResources().getDimensionPixelSize(Dimens.M));
            paint.getTextBounds(text, 0, text.length(), textBounds);
            //获取字符在控件正中心的x坐标
            int x = getWidth() / 2 - textBounds.centerX();
            //获取字符在控件正中心的y坐标
            int y = getHeight() / 2 - textBounds.centerY();
            //绘制文字
            canvas.drawText(text, x, y, paint);

            paint.setTextSize(getResources().getDimensionPixelSize(Dimens.S));
            String scaleStr = getProgress() + "%";
            paint.getTextBounds(scaleStr, 0, scaleStr.length(), textBounds);
            // The right edge of the percentage sits Dimens.dp14 in from the view's edge: with
            // width 600, bounds right 40 and an inset of 42 px, x is 518.
            canvas.drawText(scaleStr, getWidth() - textBounds.right - getResources().getDimensionPixelOffset(Dimens.dp14), getHeight() / 2 - textBounds.centerY(), paint);
        }
    }

    public void setIsFinished(boolean isFinished){
        this.isFinished = isFinished;
    }

    public void setIsStop(boolean isStop){
        this.isStop = isStop;
        text = isStop ? "继续下载" : "暂停下载";
        invalidate();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    /**
     * Does not call invalidate, so the new label appears only on the next redraw.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setmListener(OnStateChangeListener listener) {
        this.listener = listener;
    }
}
