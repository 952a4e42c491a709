/*
 * RelativeLayout base for views sized to the status bar. Each constructor lets the subclass fill
 * statusBarHeight and useType through initAttributes, and onMeasure then uses them. With useType 0
 * the height is forced to statusBarHeight; any other value measures normally.
 */
package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class  StatusBarBaseLayout extends RelativeLayout {

    protected int statusBarHeight;
    protected int    useType;

    public StatusBarBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called from the base constructor, so an override runs before the subclass's own field
        // initializers and constructor body.
        initAttributes(attrs);
    }

    public StatusBarBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public StatusBarBaseLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    // Subclasses override this to read their attributes.
    protected void initAttributes(AttributeSet attrs){
        throw null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec as usual, but height ignores heightMeasureSpec. For
        // example, statusBarHeight 0 gives a view of zero height.
        if (useType == 0) {
            setMeasuredDimension(
                    getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
