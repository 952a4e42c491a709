/*
 * FrameLayout that shows its children only through a nine-patch mask, picked for the day or night
 * theme when the view is built. dispatchDraw draws the children into an offscreen layer and then
 * draws the mask over them with DST_IN, which keeps child pixels only where the mask has alpha.
 * onSizeChanged stretches the mask over the whole view.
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

import com.hongyuan.news.R;

import cn.pelnevik.www.covermedia.util.ThemeUtils;

/**
 * 带遮罩区域的容器
 */

public class MaskedLayout extends FrameLayout {
    private NinePatchDrawable maskDrawable;

    public MaskedLayout(Context context) {
        super(context);
        initMask();
    }

    public MaskedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMask();
    }

    public MaskedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMask();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maskDrawable.setBounds(0, 0, w, h);
    }

    private void initMask() {
        final boolean isNight = ThemeUtils.isNightThemeActive(getContext());
        if (isNight) {
            // The cast requires these drawables to be nine-patches. The theme is checked only
            // once, so a later theme change needs a new view.
            maskDrawable = (NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.chat_robot_news_bg_night);
        } else {
            maskDrawable = (NinePatchDrawable) ContextCompat.getDrawable(getContext(), R.drawable.chat_robot_news_bg_day);
        }
        maskDrawable.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The separate layer stops DST_IN from cutting into whatever the parent drew beneath this
        // view.
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        maskDrawable.draw(canvas);
        canvas.restore();
    }
}
