/*
 * A title bar built from an inflated layout that holds a back icon, a title, left and right menu
 * icons and a separate background view. XML attributes are parsed before the views are inflated,
 * and initView then applies them. Where an attribute is missing, it falls back to a default back
 * icon, black title text and the default title background color. After construction, the public
 * setters each change one part and skip the work if the view they target is absent.
 * applyDefaultTheme resets the colors and the back icon to those same defaults.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.pelnevik.www.covermedia.callback.AudioBarView;

import com.hongyuan.news.R;

public class CoverToolBarLayout extends LinearLayout implements AudioBarView {

    private View rootView;

    private String title;
    /**
     * -1 marks a resource attribute that was not given; initView applies only ids other than -1.
     */
    private int backgroundRes = -1;
    private int menuLeftImageRes = -1;
    private int menuRightImageRes = -1;
    private int navigationIconRes = -1;


    private ImageView menuLeftImage;
    private ImageView menuRightImage;
    private TextView titleView;
    private ImageView navigationIcon;
    private View titleBarBackground;

    /**
     * This alpha applies only to the background view, not to the whole bar; 1 is fully opaque.
     */
    private float titleBackgroundAlpha = 1;

    /**
     * Attributes are read by raw index into the styleable array, so indices 0 to 5 must follow the
     * order in which the styleable lists its attributes. An exception stops the reads and leaves
     * the remaining fields at their defaults; the array is recycled in every case.
     */
    private void parseAttributes(AttributeSet attributeSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes
                (attributeSet, cn.pelnevik.www.covermedia.R.styleable.CoverToolBarLayout);
        try {
            title = typedArray.getString(5);
            backgroundRes = typedArray.getResourceId(0, -1);
            menuLeftImageRes = typedArray.getResourceId(3, -1);
            menuRightImageRes = typedArray.getResourceId(4,
                    -1);
            navigationIconRes = typedArray.getResourceId(2, -1);
            titleBackgroundAlpha = typedArray.getFloat(1, 1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Nothing is parsed without attributes, so the bar gets an empty title, the default back icon
     * and an opaque default background.
     */
    public CoverToolBarLayout(Context context) {
        super(context);
        initView(context);
    }

    public CoverToolBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Parsing must run first because initView reads the parsed fields.
        parseAttributes(attrs);
        initView(context);
    }

    public CoverToolBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot set to true, inflate returns this layout itself, so rootView is this
        // view and the found children live inside it.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.cover_tool_bar_layout, this, true);
        navigationIcon = rootView.findViewById(R.id.img_back);
        titleBarBackground = rootView.findViewById(R.id.title_bg);
        titleView = rootView.findViewById(R.id.textView_myTitle);
        menuLeftImage = rootView.findViewById(R.id.img_item_left);
        menuRightImage = rootView.findViewById(R.id.img_item_right);
        // Selection is what lets a MARQUEE ellipsize scroll (see setTitleStyle).
        titleView.setSelected(true);
        titleView.setTextColor(getContext().getResources().getColor(R.color.black));
        // setMyTitle ignores empty text, so with no title attribute the title keeps the layout's
        // own text.
        setMyTitle(TextUtils.isEmpty(title) ? "" : title);

        // This sets the background of the whole bar; the title background view is colored
        // separately below.
        if (backgroundRes != -1)
            setBackgroundResource(backgroundRes);
        if (navigationIconRes != -1) {
            setNavigationIcon(navigationIconRes);
        } else {
            navigationIcon.setImageResource(R.mipmap.ic_back_day);
        }
        // Every bar gets this back-click handler; setNavigationOnClickListener replaces it.
        navigationIcon.setOnClickListener(new ToolBarBackClickListener(this, context));
        titleBarBackground.setBackgroundColor(getContext().getResources().getColor(R.color.default_title_bg));
        titleBarBackground.setAlpha(titleBackgroundAlpha);
        if (menuLeftImageRes != -1)
            setMenuItemLeftImage(menuLeftImageRes);
        if (menuRightImageRes != -1)
            setMenuItemRightImage(menuRightImageRes);
        if (navigationIconRes == -1)
            navigationIcon.setImageResource(R.mipmap.ic_back_day);
    }

    /**
     * 隐藏或显示左侧ImageView
     *
     * @param visiable 是否显示
     */
    public void setLeftVisible(boolean visiable) {
        if (menuLeftImage != null)
            menuLeftImage.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置导航条左侧按钮的点击监听器
     */
    public void setMenuItemLeftClickListener(OnClickListener listener) {
        // Attaching a listener also shows the icon, so a hidden left item reappears.
        if (menuLeftImage != null) {
            menuLeftImage.setVisibility(View.VISIBLE);
            menuLeftImage.setOnClickListener(listener);
        }
    }

    /**
     * 设置导航条左侧按钮的icon图片
     */
    public void setMenuItemLeftImage(int resId) {
        if (menuLeftImage != null) {
            menuLeftImage.setImageResource(resId);
            menuLeftImage.setVisibility(View.VISIBLE);
            // The cast assumes the title's parent is a RelativeLayout and fails otherwise. The
            // rule keeps the title to the left of the left icon and takes effect at the next
            // layout pass.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.LEFT_OF, menuLeftImage.getId());
        }
    }

    /**
     * 隐藏或显示右侧ImageView
     *
     * @param visiable 是否显示
     */
    public void setRightVisible(boolean visiable) {
        if (menuRightImage != null)
            menuRightImage.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置导航条右侧按钮的点击监听器
     */
    public void setMenuItemRightClickListener(OnClickListener listener) {
        if (menuRightImage != null) {
            menuRightImage.setVisibility(View.VISIBLE);
            menuRightImage.setOnClickListener(listener);
        }
    }

    /**
     * 设置导航条右侧按钮的icon图片
     */
    public void setMenuItemRightImage(int resId) {
        // Unlike the left image, this adds no layout rule to the title.
        if (menuRightImage != null) {
            menuRightImage.setImageResource(resId);
            menuRightImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置导航条中的文本内容
     */
    public void setMyTitle(String sourceTitle) {
        // Null or empty text is ignored, so passing "" does not clear an existing title.
        if (titleView != null && !TextUtils.isEmpty(sourceTitle)) {
            titleView.setText(sourceTitle);
        }
    }

    /**
     * 设置导航的Icon
     *
     * @param iconRes drawable的资源ID
     */
    public void setNavigationIcon(@DrawableRes int iconRes) {
        if (navigationIcon != null) {
            navigationIcon.setImageResource(iconRes);
            navigationIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置导航的Icon
     *
     * @param iconDrawable drawable对象
     */
    public void setNavigationIcon(Drawable iconDrawable) {
        if (navigationIcon != null) {
            navigationIcon.setImageDrawable(iconDrawable);
            navigationIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置导航的Icon的点击触发
     */
    public void setNavigationOnClickListener(OnClickListener listener) {
        if (navigationIcon != null) {
            navigationIcon.setVisibility(View.VISIBLE);
            navigationIcon.setOnClickListener(listener);
        }
    }

    /**
     * 设置中间标题的字体样式
     *
     * @param where TruncateAt.START : 前面省略
     *              TruncateAt.END : 后面省略
     *              TruncateAt.MARQUEE : 字幕滚动效果
     */
    public void setTitleStyle(TextUtils.TruncateAt where) {
        // A MARQUEE title scrolls only while the title is selected, which initView sets.
        if (titleView != null) {
            titleView.setEllipsize(where);
        }
    }

    /**
     * 设置标题的透明度
     *
     * @param alpha 0~1
     */
    public void setTitleAlpha(float alpha) {
        if (titleView != null) {
            titleView.setAlpha(alpha);
        }
    }

    /**
     * 设置标题颜色
     */
    public void setTitleColor(int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    public void setTitleBarBackgroundResource(@DrawableRes int bgResId) {
        if (titleBarBackground != null) {
            titleBarBackground.setBackgroundResource(bgResId);
        }
    }

    public void setTitleBarBackgroundColor(int color) {
        if (titleBarBackground != null) {
            titleBarBackground.setBackgroundColor(color);
        }
    }

    public void setTitleBarBackgroundAlpha(float alpha) {
        if (titleBarBackground != null) {
            titleBarBackground.setAlpha(alpha);
        }
    }

    /**
     * 设置中间标题的点击监听
     */
    public void setOnTitleClickListener(OnClickListener listener) {
        if (titleView != null) {
            titleView.setOnClickListener(listener);
        }
    }

    /**
     * This has the same effect as returning titleView directly; it is null only if the layout has
     * no view with that id.
     */
    public TextView getTextViewTitle() {
        if (titleView != null) {
            return titleView;
        }
        return null;
    }

    /**
     * Resets the same three defaults that initView applies, but without null checks, so the layout
     * must contain all three views.
     */
    public void applyDefaultTheme() {
        titleBarBackground.setBackgroundColor(getContext().getResources().getColor(R.color.default_title_bg));
        titleView.setTextColor(getContext().getResources().getColor(R.color.black));
        navigationIcon.setImageResource(R.mipmap.ic_back_day);
    }

    /**
     * Returns this layout, because inflation attached the children to it.
     */
    public View getView() {
        return rootView;
    }
}
