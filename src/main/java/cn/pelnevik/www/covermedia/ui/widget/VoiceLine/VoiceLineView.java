/*
 * Custom view that animates a voice level in one of two styles chosen by mode. Mode 1 scrolls a
 * row of bars to the right; any other mode draws a centre line with 20 overlapping sine waves.
 * setVolume raises targetAmplitude when the level passes a threshold, and the draw steps move
 * amplitude toward it, then let it fall back to a floor of 10. onDraw always ends by calling
 * refresh, so the view keeps redrawing itself without outside invalidate calls. Sizes come from
 * getWidth and getHeight, so results depend on the view having been laid out.
 */
package cn.pelnevik.www.covermedia.ui.widget.VoiceLine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import cn.pelnevik.www.covermedia.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VoiceLineView extends View {
    private Paint linePaint;
    private Paint wavePaint;
    private int mode;    //波浪的模式
    private final int baseIndex = 0;
    private final int stepIndex = 1;
    private int lineColor = Color.BLACK;
    private int color = Color.BLACK;  //画笔颜色
    private float lineThickness = 4;
    private int sensitivity = 4;
    private float maxVolume = 100;
    private float phase = 0; // 波形的相位
    private boolean volumeActive = false;
    private float envelope = 1;  //振幅
    /**
     * A value of 10 is the idle floor; bars get no extra height while it is exactly 10.
     */
    private float amplitude = 10;  //实际上的振幅  现在用来绘制的振幅
    private int spacing = 1;//绘制的精度
    private float targetAmplitude = 1; // 目标的振幅   通过音量来决定的振幅
    private long scrollOffset = 50; //滚动的偏移量
    private float rectWidth = 25;
    private float rectGap = 5;
    private float rectHeight = 4;
    private float strokeWidth;

    private List<Rect> rects;
    private long lastUpdateTime = 0;
    /**
     * Minimum milliseconds between wave amplitude updates; frames inside this window reuse the
     * previous amplitude and phase.
     */
    private int refreshInterval = 90;
    /**
     * Twenty reusable wave paths, created by the one-argument constructor or for the wave mode;
     * they stay null in mode 1.
     */
    List<Path> paths = null;

    /**
     * No attributes are read here, so mode stays 0 and only the wave paths are created.
     */
    public VoiceLineView(Context context) {
        super(context);
        paths = new ArrayList<>(20);
        for (int i = 0; i < 20; i++) {
            paths.add(new Path());
        }
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }


    //接收配置参数
    private void initAttributes(Context context, AttributeSet attrs) {
        // Each value is read by its index into the styleable array, defaulting to the field's
        // current value; bar sizes are read only in mode 1, the line, refresh and spacing values
        // only otherwise.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VoiceLineView);
        mode = a.getInt(10, mode);
        color = a.getColor(11, color);
        maxVolume = a.getFloat(2, maxVolume);
        sensitivity = a.getInt(8, sensitivity);
        strokeWidth = a.getFloat(9, 2);

        if (mode == 1) {
            rectWidth = a.getDimension(7, rectWidth);
            rectGap = a.getDimension(6, rectGap);
            rectHeight = a.getDimension(5, rectHeight);
        } else {
            lineColor = a.getColor(3, lineColor);
            lineThickness = a.getDimension(4, lineThickness);
            refreshInterval = a.getInt(1, refreshInterval);
            spacing = a.getInt(0, spacing);
            paths = new ArrayList<>(20);
            for (int i = 0; i < 20; i++) {
                paths.add(new Path());
            }
        }


        a.recycle();
    }


    /**
     * 绘制基线
     */
    private void drawBaseline(Canvas canvas) {
        if (linePaint == null) {
            linePaint = new Paint();
            linePaint.setColor(lineColor);
            linePaint.setAntiAlias(true);
        }
        canvas.save();
        canvas.drawRect(0, getHeight() / 2 - lineThickness / 2, getWidth(), getHeight() / 2 + lineThickness / 2, linePaint);
        canvas.restore();
    }

    private void updateAmplitude() {
        // After the first call, skip unless more than refreshInterval ms have passed, so the wave
        // speed does not follow the frame rate.
        if (lastUpdateTime != 0 && System.currentTimeMillis() - lastUpdateTime <= refreshInterval) {
            return;
        }
        lastUpdateTime = System.currentTimeMillis();
        phase += (float) 1.5;
        // Rising: add height/30 (integer division) per update while the signal flag holds; height
        // 300 gives steps of 10.
        if (amplitude < targetAmplitude && volumeActive) {//有信号的话，立即增高振幅
            amplitude += getHeight() / 30;
        } else { //没有信号的话，降低振幅
            // The flag is cleared once the target is reached, so the amplitude peaks, then decays
            // until setVolume raises it again.
            volumeActive = false;
            if (amplitude <= 10) {
                amplitude = 10;
                return;
            }
            // Smaller step near the floor: with height 600, an amplitude of 15 drops by 10 to 5,
            // and the next update clamps it back to 10.
            amplitude -= (amplitude < getHeight() / 30) ? getHeight() / 60 : getHeight() / 30;
        }
    }

    private void drawWaves(Canvas canvas) {
        updateAmplitude();
        if (wavePaint == null) {
            wavePaint = new Paint();
            wavePaint.setColor(color);
            wavePaint.setAntiAlias(true);
            wavePaint.setStyle(Paint.Style.STROKE);
            wavePaint.setStrokeWidth(strokeWidth);
        }
        canvas.save();
        int midW = getHeight() / 2;

        for (int i = 0; i < paths.size(); i++) {
            paths.get(i).reset();
            paths.get(i).moveTo(getWidth(), midW);
        }


        // Walk leftward from the right edge in steps of spacing*5 px, going up to one step past 0
        // so each path reaches the left edge.
        for (float x = getWidth() - 1; x >= -spacing * 5; x -= (spacing * 5)) {
            // Parabolic envelope 4A*(x/w)*(1-x/w): zero at both edges and equal to amplitude at
            // the middle; width 400, amplitude 10, x 200 gives 10.
            envelope = 4 * amplitude * x / getWidth() - 4 * amplitude * x * x / getWidth() / getWidth();
            for (int i = 1; i <= paths.size(); i++) {
                float y = envelope * (float) Math.sin((x - Math.pow(1.22, i)) * Math.PI / 180 - phase);
                // Scale by (2i-15)/20: path 1 is inverted at -0.65 of y and path 20 reaches 1.25,
                // so the curves spread to both sides of the line.
                y = i * 2 * y / paths.size() - y * 15 / paths.size();
                paths.get(i - 1).lineTo(x, y + midW);
            }
        }

        for (int i = 0; i < paths.size(); i++) {
            // Alpha is i*130/20, so path 0 gets 0 and is skipped, while the last path is drawn
            // fully opaque.
            wavePaint.setAlpha(i == paths.size() - 1 ? 255 : i * 130 / paths.size());
            if (wavePaint.getAlpha() > 0) {
                canvas.drawPath(paths.get(i), wavePaint);
            }
        }
        canvas.restore();
    }

    private void decayAmplitude() {
        scrollOffset += 6;
        if (amplitude < targetAmplitude && volumeActive) {
            amplitude += getHeight() / 30;
        } else {
            volumeActive = false;
            if (amplitude <= 10) {
                amplitude = 10;
                return;
            }
            amplitude -= (amplitude < getHeight() / 30) ? getHeight() / 60 : getHeight() / 30;
        }
    }

    private void drawRects(Canvas canvas) {
        if (wavePaint == null) {
            wavePaint = new Paint();
            wavePaint.setColor(color);
            wavePaint.setAntiAlias(true);
            wavePaint.setStyle(Paint.Style.STROKE);
            wavePaint.setStrokeWidth(strokeWidth);
        }

        if (rects == null) {
            rects = new LinkedList<>();
        }

        // 每个矩形占用的宽度（取整）
        long step = (int) (rectGap + rectWidth);
        // The offset grows by 6 per frame, so a remainder under 6 occurs about once per step; with
        // step 30, offsets 50, 56 and 62 spawn a bar only at 62.
        if (scrollOffset % step < 6) {
            Rect newRect = new Rect();

            // At offset 62 with default sizes the bar spans x -95 to -70; the translate by 62
            // places it at -33 to -8, just off the left edge, and later frames move it right 6 px
            // each.
            newRect.set((int) (-rectWidth - 10 - scrollOffset + scrollOffset % step),
                    (int) (getHeight() / 2 - rectHeight / 2 - (amplitude == 10 ? 0 : amplitude / 2)),
                    (int) (-10 - scrollOffset + scrollOffset % step),
                    (int) (getHeight() / 2 + rectHeight / 2 + (amplitude == 10 ? 0 : amplitude / 2)));

            // Keep about one screen of bars plus two; the oldest bar, now furthest right, is
            // removed first.
            if (rects.size() > getWidth() / (rectGap + rectWidth) + 2) {
                rects.remove(0);
            }
            rects.add(newRect);
        }

        canvas.translate(scrollOffset, 0);
        for (int i = rects.size() - 1; i >= 0; i--) {
            canvas.drawRect(rects.get(i), wavePaint);
        }
        // Unlike the wave mode, this update is not throttled by refreshInterval and runs once per
        // drawn frame.
        decayAmplitude();
    }


    public void refresh() {
        if (mode == 1) {
            // Bars redraw every 30 ms; the wave mode invalidates at once and relies on the
            // throttle in updateAmplitude for pacing.
            postInvalidateDelayed(30);
        } else {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (mode == 1) {
            drawRects(canvas);
        } else {
            drawBaseline(canvas);
            drawWaves(canvas);
        }

        //need to simulate the draw loop refresh since i don't just invalidate on audio callback
        refresh();
    }

    public void setVolume(int volume) {
        // The threshold is maxVolume*sensitivity/25, 16 with defaults; quieter levels are ignored
        // and never lower the target.
        if (volume > maxVolume * sensitivity / 25) {
            volumeActive = true;
            // Map the volume onto half the view height: with height 300 and maxVolume 100, volume
            // 60 gives a target of 90.
            targetAmplitude = volume * getHeight() / 2 / maxVolume;
        }
    }

}
