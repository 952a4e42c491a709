/*
 * A progress bar that also works as a pause/resume button and paints its own labels. onDraw draws
 * a status label in the center and the progress percentage near the right edge, both in white. A
 * click reports the current stopped flag to the registered listener unless the bar is marked
 * finished. The bar never flips its own state on click, so the caller answers by calling
 * setIsStop, which swaps the label and redraws.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.hongyuan.news.R;

public class CoverProgressBar extends ProgressBar {

    private Paint textPaint;

    private String text="开始离线";

    private Rect textBounds;

    ProgressStateListener listener;

    /**
     * Starts true, so the first click reports a stopped state.
     */
    boolean isStop = true;

    boolean isFinished = false;

    public CoverProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public CoverProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CoverProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void initPaint(){
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFinished)
                    return;
                if (listener != null)
                    listener.onStateChanged(isStop);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bounds rectangle is allocated once and reused on every draw.
        if (textBounds == null)
            textBounds = new Rect();
        if (TextUtils.isEmpty(text))
            return;
        // The label uses the M size and the percentage uses S, so the size is set again on every
        // pass.
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.M));
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Text bounds are measured from the baseline origin, so subtracting their center puts the
        // middle of the text at the middle of the view. For example, width 400 with bounds 0..100
        // gives x = 200 - 50 = 150; centerY is negative above the baseline, so y moves down.
        int x = getWidth() / 2 - textBounds.centerX();
        int y = getHeight() / 2 - textBounds.centerY();
        canvas.drawText(text, x, y, textPaint);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.S));
        String progressText = getProgress() + "%";
        textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
        // This x makes the right end of the percentage glyphs sit one dp14 offset inside the right
        // edge.
        canvas.drawText(progressText, getWidth() - textBounds.right - getResources().getDimensionPixelOffset(R.dimen.dp14), getHeight() / 2 - textBounds.centerY(), textPaint);
    }

    public void setIsFinished(boolean finished) {
        isFinished = finished;
    }

    public void setIsStop(boolean stop) {
        isStop = stop;
        // A stopped bar shows 继续下载 and a running one shows 暂停下载.
        text = isStop ? "继续下载" : "暂停下载";
        invalidate();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    /**
     * There is no invalidate here, so the new text appears only at the next redraw, such as one
     * caused by a progress change.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setmListener(ProgressStateListener listener) {
        this.listener = listener;
    }

    public interface ProgressStateListener {
        void onStateChanged(boolean isStop);
    }
}
