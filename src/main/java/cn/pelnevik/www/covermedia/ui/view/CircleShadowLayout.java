/*
 * Clips its children to the alpha of a nine-patch drawable. Children are drawn into an offscreen
 * layer, the drawable is drawn over them with DST_IN so only the pixels under its opaque areas
 * survive, and the layer is then composited back.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

public class CircleShadowLayout extends FrameLayout {

    private NinePatchDrawable shadowDrawable;

    public CircleShadowLayout(Context context) {
        super(context);
        initDrawable();
    }

    public CircleShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawable();
    }

    public CircleShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawable();
    }

    private void initDrawable(){
        ThemeUtils.isNightThemeActive(getContext());
        shadowDrawable = (NinePatchDrawable) (ContextCompat.getDrawable(getContext(),R.drawable.audio_detail_source_bg));
        shadowDrawable.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Without the separate layer, DST_IN would also erase what the parent had already drawn
        // beneath this view.
        canvas.saveLayer(null,null,Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        shadowDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stretches the nine-patch over the full view on each size change, so the mask follows the
        // view's current width and height.
        shadowDrawable.setBounds(0,0,w,h);
    }
}
