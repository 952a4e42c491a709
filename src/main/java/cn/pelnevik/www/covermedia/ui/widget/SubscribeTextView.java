/*
 * A fixed-size subscribe button whose text, colours, background and left icon switch between an
 * unsubscribed and a subscribed look. Each constructor applies the base style and then the look
 * for isSubscribed; setIsSubscribe changes the flag and restyles at once.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hongyuan.news.R;

/**
 * 说明：展点订阅UI
 */
public class SubscribeTextView extends TextView {


    public SubscribeTextView(Context context) {
        super(context);
        init();
    }

    public SubscribeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubscribeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Starts false, so a new view shows the unsubscribed look.
     */
    private boolean isSubscribed;


    private void init() {
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()), 0, 0, 0);
        // A negative 5 dp padding draws the icon closer to the text instead of spacing them apart.
        setCompoundDrawablePadding((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -5, getResources().getDisplayMetrics())));

        updateStyle();
    }


    private void updateStyle() {
        setGravity(Gravity.CENTER);
        Drawable leftDrawable;
        if (!isSubscribed) {
            setText(getContext().getString(R.string.text_subcribe));
            setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_edit));
            setBackgroundResource(R.drawable.button_red_bg_normal);
            leftDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.submit);
        } else {
            setText(getContext().getString(R.string.text_subcribed));
            setTextColor(ContextCompat.getColor(getContext(), R.color.color_button_subscribed));
            setBackgroundResource(R.drawable.button_subscribed_bg);
            leftDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.submitted);
        }
        // Only the left drawable is set, which also clears any top, right or bottom one.
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores both specs and the text length: the view is always 60 by 26 dp, for example 120
        // by 52 px at a density of 2.
        setMeasuredDimension((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, getResources().getDisplayMetrics()));
    }

    public void setIsSubscribe(boolean isSubscribe) {
        this.isSubscribed = isSubscribe;
        // No listener is notified; the caller owns the subscription state.
        updateStyle();
    }
}
