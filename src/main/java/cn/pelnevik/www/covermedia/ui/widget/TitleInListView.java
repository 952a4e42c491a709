/*
 * Section header for lists with a left marker view, a title and a right text control. It is
 * configured from XML attributes and then through setters. Each constructor first reads attributes
 * into fields, then inflates the layout, binds the three child views with ButterKnife and replays
 * those fields through the setters. Theme colors are applied once at that point.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

public class TitleInListView extends LinearLayout {
    /**
     * Holds the last icon set, kept so its bounds can be set before it is attached.
     */
    private Drawable rightIcon;
    @BindView(R.id.left_control)
    View mLeftCtrlView;
    @BindView(R.id.right_control)
    TextView mRightCtrlView;
    @BindView(butterknife.R.id.title)
    TextView mTitleTextView;
    /**
     * title, rightText, withLeft and withRight mirror the last value set, so setupViews can replay
     * what readAttributes loaded.
     */
    private String rightText;
    private String title;
    private boolean withLeft;
    private boolean withRight;

    /**
     * Inflation and binding must come before the setters, because every setter dereferences a
     * bound child view and would throw on a null field otherwise.
     */
    private void setupViews() {
        inflate(getContext(), R.layout.vw_title_in_list, this);
        ButterKnife.bind(this);
        setTitle(this.title);
        setTitleClr(ThemeColorUtil.getThemeColor(getContext(), R.attr.b1));
        setLeftClr(ThemeColorUtil.getThemeColor(getContext(), R.attr.r5));
        setWithLeft(this.withLeft);
        setRightClr(ThemeColorUtil.getThemeColor(getContext(), R.attr.b4));
        setRightText(this.rightText);
        setWithRight(this.withRight);
    }

    /**
     * The numeric indices select entries of the TitleInListView styleable array. Both flags
     * default to true, and the two strings are null when absent. The one-argument constructor
     * passes no attribute set, so only those defaults apply. The TypedArray is recycled right
     * after its four reads.
     */
    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, cn.pelnevik.www.covermedia.R.styleable.TitleInListView);
        this.withLeft = obtainStyledAttributes.getBoolean(6, true);
        this.withRight = obtainStyledAttributes.getBoolean(7, true);
        this.title = obtainStyledAttributes.getString(4);
        this.rightText = obtainStyledAttributes.getString(3);
        obtainStyledAttributes.recycle();
    }

    public void setLeftClr(int color) {
        this.mLeftCtrlView.setBackgroundColor(color);
    }

    public void setRightClickEvent(OnClickListener onClickListener) {
        this.mRightCtrlView.setOnClickListener(onClickListener);
    }

    public void setRightClr(int color) {
        this.mRightCtrlView.setTextColor(color);
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first, or the icon could draw with empty bounds. The icon goes at the end side, clearing any
     * start, top or bottom drawables.
     */
    public void setRightIcon(int iconId) {
        this.rightIcon = getResources().getDrawable(iconId);
        this.rightIcon.setBounds(0, 0, this.rightIcon.getMinimumWidth(), this.rightIcon.getMinimumHeight());
        this.mRightCtrlView.setCompoundDrawables(null, null, this.rightIcon, null);
    }

    public void setRightText(String text) {
        this.rightText = text;
        this.mRightCtrlView.setText(text);
    }

    public void setTitle(String title) {
        this.title = title;
        this.mTitleTextView.setText(title);
    }

    public void setTitleClr(int color) {
        this.mTitleTextView.setTextColor(color);
    }

    /**
     * GONE, rather than INVISIBLE, removes the marker's space from the layout.
     */
    public void setWithLeft(boolean withLeft) {
        this.withLeft = withLeft;
        View mLeftCtrlView;
        int visibility;
        if (withLeft) {
            mLeftCtrlView = this.mLeftCtrlView;
            visibility = View.VISIBLE;
        } else {
            mLeftCtrlView = this.mLeftCtrlView;
            visibility = View.GONE;
        }
        mLeftCtrlView.setVisibility(visibility);
    }

    /**
     * The right control is hidden with GONE in the same way, and the field keeps the flag.
     */
    public void setWithRight(boolean withRight) {
        this.withRight = withRight;
        TextView mRightCtrlView;
        int visibility;
        if (withRight) {
            mRightCtrlView = this.mRightCtrlView;
            visibility = View.VISIBLE;
        } else {
            mRightCtrlView = this.mRightCtrlView;
            visibility = View.GONE;
        }
        mRightCtrlView.setVisibility(visibility);
    }

    public TitleInListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
        setupViews();
    }

    public TitleInListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttributes(context, attributeSet);
        setupViews();
    }

    public TitleInListView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        readAttributes(context, attributeSet);
        setupViews();
    }

    public TitleInListView(Context context) {
        super(context);
        readAttributes(context, null);
        setupViews();
    }
}
