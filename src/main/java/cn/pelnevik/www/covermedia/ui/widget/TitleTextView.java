/*
 * Title bar widget. It inflates a layout with a text, a divider and a strip view, binds them
 * through ButterKnife, and places the text horizontally with a RelativeLayout rule read from the
 * TitleTextView styleable. The setters colour the divider and the strip and make them visible, set
 * a left-hand logo, and set the title text in the theme colour b1.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import com.hongyuan.news.R;

public class TitleTextView extends RelativeLayout {


    @BindView(butterknife.R.id.text)
    TextView mText;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.strip)
    View mStrip;

    /**
     * Maps styleable value 0, 1 or 2 to ALIGN_PARENT_LEFT, CENTER_HORIZONTAL or
     * ALIGN_PARENT_RIGHT; any other value goes to addRule unchanged. With null attrs the mapping
     * is skipped, so rule keeps its initial 0.
     */
    public void loadAttributes(AttributeSet attrs){
        if(attrs != null){
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,cn.pelnevik.www.covermedia.R.styleable.TitleTextView);
            rule = typedArray.getInt(0,0);
            if(rule  == 0){
                rule = RelativeLayout.ALIGN_PARENT_LEFT;
            }else if(rule == 1){
                rule = RelativeLayout.CENTER_HORIZONTAL;
            }else if(rule == 2){
                rule = RelativeLayout.ALIGN_PARENT_RIGHT;
            }
            typedArray.recycle();
        }
        // Inflation must come before bind, and bind before mText is read below, or the bound
        // fields would still be null.
        LayoutInflater.from(getContext()).inflate(R.layout.vw_title_textview,this);
        ButterKnife.bind(this);

        LayoutParams params = (LayoutParams) mText.getLayoutParams();
        // Changes the existing layout params object in place rather than setting new params.
        params.addRule(rule);
    }


    /**
     * The RelativeLayout verb applied to mText. It is written only by loadAttributes.
     */
    private int rule = 0;

    public TitleTextView(Context context) {
        super(context);
        loadAttributes(null);
    }

    /**
     * 设置分割线颜色
     */
    public void setDividerColor(int color){
        mDivider.setBackgroundColor(color);
        mDivider.setVisibility(VISIBLE);
    }

    /**
     * 设置logo
     */
    public void setLogo(Drawable logo){
        mText.setCompoundDrawablesWithIntrinsicBounds(logo,null,null,null);
        // setCompoundDrawablePadding takes pixels, so the gap is 5 px whatever the screen density.
        mText.setCompoundDrawablePadding(5);
    }

    /**
     * 设置竖条颜色
     */
    public void setStripColor(int color){
        mStrip.setBackgroundColor(color);
        mStrip.setVisibility(VISIBLE);
    }

    /**
     * 设置文字
     */
    public void setTitle(String s){
        mText.setText(s);
        // The colour is looked up from the theme on every call, so setting the title again picks
        // up the current theme.
        mText.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b1));
    }






}
