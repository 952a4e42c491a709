/*
 * Draws a square selection badge: a white ring holding either a red disc with a number or a
 * translucent dark disc, faded to half opacity when disabled. setup derives every size from screen
 * density and builds the ring paint at once, and the other paints are built on the first draw that
 * needs them. setCheckedNum and setEnabled only store state and invalidate, and onDraw reads that
 * state on the next pass.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {

	private TextPaint textPaint;
	private Paint strokePaint;
	private Paint fillPaint;
	private Paint maskPaint;
	/**
	 * Pixel sizes scaled from density-independent units in setup; at density 3 the ring radius is
	 * 34.5 and the view 120.
	 */
	private float outerRadius;
	private float viewSize;
	private float strokeWidth;
	private float innerRadius;
	private float textSize;
	private boolean enabled = true;
	private int fillColor;
	private int strokeColor = Color.WHITE;
	/**
	 * Integer.MAX_VALUE draws the dark disc; any other value, the default 0 included, is drawn as
	 * a number.
	 */
	private int checkedNum;

	public CheckView(Context context) {
		super(context);
		setup(context);
	}

	public CheckView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

	public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setup(context);
	}

	private void initFillPaint() {
		if (fillPaint == null) {
			fillPaint = new Paint();
			fillPaint.setAntiAlias(true);
			fillPaint.setStyle(Paint.Style.FILL);
			fillPaint.setColor(fillColor);
		}
	}
	private void setup(Context context) {
		float scale = context.getResources().getDisplayMetrics().density;
		// 外环半径
		outerRadius = scale * 11.5F;
		// 控件大小
		viewSize = scale * 40;
		// 边框线粗细
		strokeWidth = scale * 2;
		// 内环半径
		innerRadius = scale * 11;
		// 文字大小
		textSize = 12 * scale;
		fillColor = Color.parseColor("#F0523F");
		// Runs after strokeWidth is set because the paint copies it once, when created.
		initStrokePaint();
	}

	private void initMaskPaint() {
		if (maskPaint == null) {
			maskPaint = new Paint();
			maskPaint.setAntiAlias(true);
			maskPaint.setStyle(Paint.Style.FILL);
			maskPaint.setColor(Color.parseColor("#80000000"));
		}
	}

	private void initStrokePaint() {
		if (strokePaint == null) {
			strokePaint = new Paint();
			strokePaint.setAntiAlias(true);
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
			strokePaint.setStrokeWidth(strokeWidth);
			strokePaint.setColor(strokeColor);
		}
	}

	private void initTextPaint() {
		if (textPaint == null) {
			textPaint = new TextPaint();
			textPaint.setAntiAlias(true);
			textPaint.setColor(Color.WHITE);
			textPaint.setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.BOLD));
			textPaint.setTextSize(textSize);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawCircle(viewSize / 2, viewSize / 2, outerRadius, strokePaint);
		if (checkedNum != Integer.MAX_VALUE) {
			initFillPaint();
			canvas.drawCircle(viewSize / 2, viewSize / 2, innerRadius, fillPaint);
			initTextPaint();
			String text = String.valueOf(checkedNum);
			// x halves the width left beside the text; ascent is negative, so subtracting descent
			// and ascent centres the glyph box, e.g. height 120, ascent -28 and descent 7 give
			// (120 - 7 + 28) / 2 = 70.
			int x = (int) (canvas.getWidth() - textPaint.measureText(text)) / 2;
			int y = (int) (canvas.getHeight() - textPaint.descent() - textPaint.ascent()) / 2;
			canvas.drawText(text, x, y, textPaint);
		} else {
			initMaskPaint();
			canvas.drawCircle(viewSize / 2, viewSize / 2, innerRadius, maskPaint);
		}
		// Alpha is set while drawing, so a setEnabled change shows on the redraw it requests.
		this.setAlpha(enabled ? 1.0F : 0.5F);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Parent constraints are ignored: both sides are exactly viewSize, matching the centre
		// used for the circles.
		int size = View.MeasureSpec.makeMeasureSpec((int) viewSize, View.MeasureSpec.EXACTLY);
		super.onMeasure(size, size);
	}

	public void setCheckedNum(int checkedNum) {
		this.checkedNum = checkedNum;
		invalidate();
	}


	/**
	 * Keeps the flag locally and does not call View.setEnabled.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			invalidate();
		}
	}
}
