/*
 * A circular progress indicator made of a filled background circle, a pie slice that grows
 * clockwise from the top by progress over max, an inner disc that leaves a ring of the slice
 * visible, and the percentage text centred on top. Colours, max, ring width and text size come
 * from styled attributes read once in the constructor. onSizeChanged sets the radius that onDraw
 * uses. setCurrentProgress clamps the value, notifies the listener and redraws.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.pelnevik.www.covermedia.R;

/**
 * Description: 自定义圆形进度控件
 */

public class CircleProgressView extends View {

    private Paint paint = new Paint();  // 画笔
    private int backgroundColor; // 背景圆的颜色
    private int progressColor; // 进度的颜色
    private int textColor; // 字体的颜色
    private int max; // 进度一圈所需要的数值
    private int progress = 0; // 进度
    private int textSize; // 字体的大小
    private int radius; // 圆的半径
    private int innerColor; // 内部圆的颜色
    private int innerRingWidth; // 进度和内部大圆的空隙
    private ProgressListener2 listener; // 自定义进度监听器

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 获取自定义属性信息
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        // Attributes are read by index within the CircleProgressView styleable, and each default
        // applies when its attribute is absent.
        backgroundColor = a.getColor(0, Color.WHITE);
        innerColor = a.getColor(2, Color.WHITE);
        progressColor = a.getColor(4, Color.BLUE);
        textColor = a.getColor(1, Color.BLUE);
        max = a.getInteger(3, 100);
        innerRingWidth =a.getInteger(6, 10);
        textSize = a.getInteger(5, 10);
        a.recycle(); // 回收TypedArray
        // 设置画笔的抗锯齿效果
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 定义画笔
        paint.setColor(backgroundColor);
        // 绘制大圆
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        // 绘制进度条圆
        paint.setColor(progressColor); // 设置画笔颜色
        // 绘制扇形
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The sweep is progress / max * 360, starting at -90 degrees, which is the top:
            // progress 25 with max 100 gives a 90-degree slice ending at three o'clock. This
            // drawArc overload needs API 21, so older platforms draw no slice.
            canvas.drawArc(getWidth() / 2 - radius, getHeight() / 2 - radius, getWidth() / 2 + radius, getHeight() / 2 + radius, -90, (float) progress / max * 360, true, paint);
        }
        // 绘制内部用户自定义所需要显示的内容(即内部的大圆)
        paint.setColor(innerColor);
        // innerRingWidth is taken as dp: with radius 100 px, width 10 and density 2, the inner
        // disc has radius 80, leaving a 20 px band of the slice.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)innerRingWidth, getResources().getDisplayMetrics()), paint);
        // 在文字上去居中显示进度

        String percent = progress + "%";
        paint.setColor(textColor); // 设置画笔颜色
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)textSize, getResources().getDisplayMetrics())); // 设置文字的大小
        // The x position centres the text by its measured width. The baseline is lowered by half
        // the width of the percent sign, which stands in for half the text height.
        canvas.drawText(percent, getWidth() / 2 - paint.measureText(percent) / 2, getHeight() / 2 + paint.measureText("%") / 2, paint); // 绘制文字: 获取文字的宽高, 并且居中显示
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 让圆控件的宽和高相等
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // When both modes are AT_MOST the value 200 is used for both sides. When only the width is
        // AT_MOST, the height spec value is used for both sides. When neither is AT_MOST, the
        // result of super.onMeasure stands. Otherwise the width spec value is used for both sides.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {// 当宽和高都不制定大小时
            widthMeasureSpec = 200;
        } else if (widthMode == MeasureSpec.AT_MOST){ // 当只有宽度没有制定大小是
            setMeasuredDimension(heightMeasureSpec, heightMeasureSpec);
            return;
        } else if (heightMode != MeasureSpec.AT_MOST){ // 当宽和高都制定大小时不处理
            return;
        }
        // 当只有高度没有制定大小时, 以宽度为准
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 对圆的半径进行赋值, 那边短赋值给哪边
        if (w > h) {
            // The radius is half the shorter side: a 300 x 200 view gets radius 100.
            radius = h / 2;
        } else {
            radius = w / 2;
        }
    }
    /**
     * 设置当前的进度
     *
     * @param progress
     */
    public void setCurrentProgress(int progress) {
        // Values at or below 0 become 0 and fire onReset, and values at or above max become max
        // and fire onFinish. onProgressChanged then fires on every call, even when the value is
        // unchanged.
        if (progress <= 0) {
            progress = 0;

            if (listener != null) {
                listener.onReset();
            }
        }
        if (progress >= max) {
            if (listener != null) {
                listener.onFinish();
            }
            progress = max;
        }
        this.progress = progress;
        if(listener!=null){
            listener.onProgressChanged(progress);
        }
        invalidate(); // 重新绘制

    }

    public void setListener(ProgressListener2 listener) {
        this.listener = listener;
    }

    /**
     * 自定义进度监听器
     *
     */
    public interface ProgressListener2 {
        void onProgressChanged(int progress);
        void onFinish();
        void onReset();
    }
}
