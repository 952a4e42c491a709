/*
 * Builds a horizontal comment bar by inflating a layout into itself and binding its views, then
 * colors it according to a theme code of 0, 1 or 2 read from XML attributes. The action method
 * routes clicks on the bound views to a CommentListener, and routes the time-point button to a
 * separate PointClickListener. The theme code and the thumbed flag are shared state: applyTheme
 * and setThumb both pick the collect icon from them.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.callback.IFinish;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

public class CommentBottomBar extends LinearLayout {

    @BindView(R.id.left_control)
    TextView mLeftControl;
    @BindView(R.id.comment_number)
    TextView mCommentNumber;
    @BindView(R.id.right_control)
    RelativeLayout mRightControl;
    @BindView(R.id.collect)
    ImageButton mCollect;
    @BindView(R.id.share)
    ImageButton mShare;
    @BindView(R.id.comment_bar_container)
    LinearLayout mContainer;
    @BindView(R.id.comment_ic)
    ImageView mCommentIc;
    /**
     * A value of 1 selects the night resources. A value of 2 makes applyTheme and setThumb leave
     * the views as the layout defines them. A value of 0, or anything other than 1 or 2, selects
     * the day resources.
     */
    int theme = 0;
    /**
     * When set, applyTheme and setThumb use the thumb icon instead of the plain collect icon.
     */
    boolean thumbed;
    PointClickListener pointClickListener;
    @BindView(R.id.time_point)
    TextView mTimePoint;
    IFinish finishListener;
    CommentListener commentListener;

    public CommentBottomBar(Context context) {
        super(context);
        initAttributes(null);
    }

    public CommentBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public CommentBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Text colors come from theme attributes for every theme code, while backgrounds and icons
     * depend on the code. Case 0 falls through to default.
     */
    private void applyTheme() {
        mLeftControl.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b4));
        mLeftControl.setHintTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b4));
        switch (theme) {
            case 1:
                mCommentIc.setBackgroundResource(R.mipmap.comment_night);
                mContainer.setBackgroundResource(R.color.detail_bg_night);
                mLeftControl.setBackgroundResource(R.drawable.comment_fill_night);
                mCommentNumber.setBackgroundResource(R.drawable.thum_numb);
                mCollect.setImageResource(thumbed ? R.drawable.comment_thumb_night : R.drawable.collect_dark);
                mTimePoint.setBackgroundResource(R.drawable.button_comment_bar_point_night);
                break;
            case 2:
                break;
            case 0:

            default:
                mCommentIc.setBackgroundResource(R.mipmap.comment_day);
                mContainer.setBackgroundResource(R.color.detail_bg_day);
                mLeftControl.setBackgroundResource(R.drawable.comment_fill_day);
                mCommentNumber.setBackgroundResource(R.drawable.coment_num_light);
                mCollect.setImageResource(thumbed ? R.drawable.comment_thumb : R.drawable.collect_light);
                mTimePoint.setBackgroundResource(R.drawable.button_comment_bar_point_day);
        }
    }

    /**
     * Runs from every constructor before any setter, since it inflates the layout and binds the
     * fields the setters use. With no attrs, as from the one-argument constructor, the XML flags
     * are skipped: theme stays 0, night mode is not checked and the right controls keep the
     * layout's visibility, so the day resources apply.
     */
    public void initAttributes(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.comment_height)));
        LayoutInflater.from(getContext()).inflate(R.layout.vw_news_comment, this);
        ButterKnife.bind(this);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, cn.pelnevik.www.covermedia.R.styleable.CommentBottomBar);
            boolean showRightControls = typedArray.getBoolean(5, false);
            // Night mode defaults to the current theme check, and a night flag upgrades only theme
            // 0 to 1, so an explicit 2 from XML is kept. Example: if night is true and the theme
            // attribute is absent, theme becomes 1.
            boolean isNightMode = typedArray.getBoolean(1, ThemeUtils.isNightThemeActive(getContext()));
            theme = typedArray.getInteger(6, theme);
            if (isNightMode && theme == 0) {
                theme = 1;
            }
            if (showRightControls) {
                mRightControl.setVisibility(VISIBLE);
                mShare.setVisibility(VISIBLE);
                mCollect.setVisibility(VISIBLE);
            } else {
                mRightControl.setVisibility(GONE);
                mShare.setVisibility(GONE);
                mCollect.setVisibility(GONE);
            }
            // Recycled only after every attribute has been read.
            typedArray.recycle();
        }
        applyTheme();
    }

    public void setTimePointVisible(boolean isShow){
        mTimePoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.collect, R.id.comment_ic, R.id.share, R.id.left_control, R.id.right_control, R.id.time_point})
    void action(View view) {
        if (commentListener != null) {
            switch (view.getId()) {
                case R.id.collect:
                    commentListener.onCollectClick();
                    mCollect.clearAnimation();
                    mCollect.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_collect));
                    break;
                case R.id.left_control:
                    commentListener.onLeftControlClick();
                    break;
                case R.id.comment_ic:

                case R.id.right_control:
                    commentListener.onRightControlClick();
                    break;
                case R.id.share:
                    commentListener.share();
                    break;

            }
        }
        if (view.getId() == R.id.time_point) {
            if (pointClickListener != null) {
                pointClickListener.onPointClick();
            }
        }
    }

    public PointClickListener getPointClickListener() {
        return pointClickListener;
    }

    public RelativeLayout getRightControl() {
        return mRightControl;
    }

    public void setCollect(boolean collect) {
        mCollect.setSelected(collect);
    }

    /**
     * Toggles the same three views as the showRightControls attribute, so it overrides the XML
     * choice at runtime.
     */
    public void setCollectNumShown(boolean shown) {
        mRightControl.setVisibility(shown ? View.VISIBLE : View.GONE);
        mShare.setVisibility(shown ? View.VISIBLE : View.GONE);
        mCollect.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void setCommentListener(CommentListener listener) {
        commentListener = listener;
    }

    /**
     * Zero hides the badge instead of showing 0; any other value, including a negative one, is
     * shown as formatted by CountFormatter.
     */
    public void setCommentNumber(long num) {

        if (num == 0) {
            mCommentNumber.setVisibility(View.GONE);
        } else {
            mCommentNumber.setVisibility(View.VISIBLE);
            mCommentNumber.setText(CountFormatter.formatCount(num));
        }
    }

    public void setIFinish(IFinish listener) {
        finishListener = listener;
    }

    public void setPointClickListener(PointClickListener listener) {
        pointClickListener = listener;
    }

    public void setTextEnable(boolean enable) {
        mLeftControl.setEnabled(enable);
    }

    /**
     * Only a true value changes the icon; false just stores the flag. With theme 2 the icon is
     * left as it is.
     */
    public void setThumb(boolean thumbed) {
        this.thumbed = thumbed;
        if (thumbed) {
            switch (theme) {
                case 1:
                    mCollect.setImageResource(R.drawable.comment_thumb_night);
                    break;
                case 2:
                    break;
                case 0:

                default: mCollect.setImageResource(R.drawable.comment_thumb);
            }

        }
    }

    public interface CommentListener {
        void onLeftControlClick();
        void onCollectClick();
        void onRightControlClick();
        void share();
    }

    public interface PointClickListener {
        void onPointClick();
    }

}
