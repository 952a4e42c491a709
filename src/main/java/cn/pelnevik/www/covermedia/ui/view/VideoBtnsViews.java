/*
 * Builds a horizontal row of controls for one video card and wires them to behavior: praise and
 * comment counts, two share buttons, a "more" button, a tag image and a source label. The
 * constructors read the nightMode attribute before inflating and binding, because updateTextColors
 * and the tag handling depend on it. Callers then push content through setData, which stores the
 * video id and the list type. The click handlers later put that id and type into analytics records
 * and requests. Praise posts to the "praise" endpoint, and a tap after the praised state is set
 * does nothing. The share buttons go through a ShareCallback rebuilt on each setShareInfo, and the
 * share popup exists only when the view's context is an Activity.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ShareHelper;
import cn.pelnevik.www.covermedia.share.ShareCallback;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.widget.NewShareListPop;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.ui.widget.popup.PlusOnePopup;
import cn.pelnevik.www.covermedia.util.CountFormatter;
import cn.pelnevik.www.covermedia.util.ThemeColorUtil;

import app.http.HttpManager;

import com.hongyuan.news.R;

import java.util.HashMap;

public class VideoBtnsViews extends LinearLayout {

    @BindView(R.id.video_praise_btn)
    TextView mPraiseBtn;
    @BindView(R.id.video_comment_btn)
    TextView mCommentBtn;
    @BindView(R.id.video_share_to_wechat_friend_btn)
    ImageView mShareWechatFriendBtn;
    @BindView(R.id.video_share_to_wechat_circle_btn)
    ImageView mShareWechatCircleBtn;
    @BindView(R.id.video_more_btn)
    ImageView mMoreBtn;
    @BindView(R.id.video_tag_img)
    TagImageView mTagImg;
    @BindView(R.id.video_source_tv)
    TextView mSourceTv;

    /**
     * Updated only by setComment; the showComment path used by setData does not change it.
     */
    int commentCount;
    /**
     * Mirrors the icon state shown on the praise button; praise() returns early while this is
     * true.
     */
    boolean praised;
    SocialShareEntity shareEntity;


    /**
     * Set by setData; sent as "videoId" in every analytics map and as "news_id" in the praise
     * request.
     */
    long videoId;
    int sourceType;
    // 0 for the video list, 1 for the quick video list
    private int listType;
    /**
     * Built once in init with red "+1" text.
     */
    PlusOnePopup plusOneView;

    /**
     * Replaced on every setShareInfo and left null when the context is not an Activity, which is
     * why both share handlers check it.
     */
    ShareHelper shareHelper;
    /**
     * Null unless the context is an Activity; showShare checks it before showing.
     */
    NewShareListPop sharePop;
    private ActionCallback callback;
    //是否是夜间模式
    private boolean nightMode;

    public VideoBtnsViews(Context context) {
        super(context);
        init(null);
    }

    public VideoBtnsViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VideoBtnsViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public VideoBtnsViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Unlike setComment, this formats the count even when it is zero or negative and forces the
     * button visible.
     */
    private void showComment(int count) {
        mCommentBtn.setVisibility(VISIBLE);
        mCommentBtn.setText(CountFormatter.format(count));
    }

    /**
     * Steps must stay in this order: readAttributes sets nightMode before updateTextColors reads
     * it, and inflate plus ButterKnife.bind must run before any bound field is touched.
     */
    private void init(AttributeSet attrs) {
        readAttributes(attrs);
        inflate(getContext(), R.layout.vw_video_card_btn, this);
        ButterKnife.bind(this);
        if (getContext() instanceof Activity) {
            sharePop = new NewShareListPop(getContext());
            sharePop.setScreenShotVisible(false);
            sharePop.setPostShareVisible(true);
            // The popup is anchored to the activity window's decor view rather than to this row.
            sharePop.setAnchorView(((Activity) getContext()).getWindow().getDecorView());
        }
        updateTextColors();
        PlusOnePopup.PlusOnePopupBuilder builder = new PlusOnePopup.PlusOnePopupBuilder((Activity) getContext());
        builder.setTextColor(0xffff0000);
        builder.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.trans_font_size));
        // The dimension is negated, so a trans_y_offset of 20px gives an offset of -20, shifting
        // the "+1" upward.
        builder.setOffsetY(-getContext().getResources().getDimensionPixelSize(R.dimen.trans_y_offset));
        builder.setText("+1");
        plusOneView = builder.build();
    }

    /**
     * A count of zero or less shows empty text; for example 0 gives "", and 12 gives
     * CountFormatter.format(12). The praised flag picks the icon, drawn as the left compound
     * drawable at its intrinsic size.
     */
    void updatePraise(boolean praised, int count) {
        this.praised = praised;
        mPraiseBtn.setText(count <= 0 ? "" : CountFormatter.format(count));
        mPraiseBtn.setCompoundDrawablesWithIntrinsicBounds(praised ? R.mipmap.ic_video_praised : R.mipmap.ic_video_praise, 0, 0, 0);
    }

    /**
     * The share buttons start GONE after setData, so the circle button may never have been laid
     * out; an unspecified measure then yields its natural width. A single 300 ms
     * TranslateAnimation from +width to 0 is shared by all four views, so they slide in together
     * from one button width to the right.
     */
    private void playShareAnimation() {
        if (mShareWechatCircleBtn.getMeasuredWidth() <= 0) {
            mShareWechatCircleBtn.measure(MeasureSpec.UNSPECIFIED,MeasureSpec.UNSPECIFIED);
        }
        int width = mShareWechatCircleBtn.getMeasuredWidth();
        TranslateAnimation anim = new TranslateAnimation(width, 0, 0, 0);
        anim.setDuration(300);
        mPraiseBtn.setAnimation(anim);
        mPraiseBtn.startAnimation(anim);
        mCommentBtn.setAnimation(anim);
        mCommentBtn.startAnimation(anim);
        mShareWechatCircleBtn.setAnimation(anim);
        mShareWechatCircleBtn.startAnimation(anim);
        mShareWechatFriendBtn.setAnimation(anim);
        mShareWechatFriendBtn.startAnimation(anim);
    }


    /**
     * Index 0 is read with a default of false, so a missing attribute or null attrs leaves day
     * mode. Any exception is only printed, and nightMode keeps its false default.
     */
    private void readAttributes(AttributeSet attrs) {
        try {
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, cn.pelnevik.www.covermedia.R.styleable.VideoBtnsViews);
            // first attribute of the VideoBtnsViews styleable
            nightMode = styledAttributes.getBoolean(0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Night mode uses the fixed b3_night color resource, through Context.getColor on API 23 and up
     * and through Resources.getColor below that. Day mode resolves the theme attribute b3 instead.
     */
    public void updateTextColors() {
        if (nightMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mPraiseBtn.setTextColor(getContext().getColor(R.color.b3_night));
                mCommentBtn.setTextColor(getContext().getColor(R.color.b3_night));
                mSourceTv.setTextColor(getContext().getColor(R.color.b3_night));

            } else {
                mPraiseBtn.setTextColor(getContext().getResources().getColor(R.color.b3_night));
                mCommentBtn.setTextColor(getContext().getResources().getColor(R.color.b3_night));
                mSourceTv.setTextColor(getContext().getResources().getColor(R.color.b3_night));
            }

        } else {
            mPraiseBtn.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b3));
            mCommentBtn.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b3));
            mSourceTv.setTextColor(ThemeColorUtil.getThemeColor(getContext(), R.attr.b3));
        }
    }

    /**
     * The arguments are swapped relative to updatePraise: count first here, flag first there.
     */
    public void setPraise(int praise, boolean praised) {
        updatePraise(praised, praise);
    }

    /**
     * Here 'len' is the praised flag and 'com' is the comment count. Night mode hides the tag
     * image instead of setting its type. Each call ends with the share buttons hidden, and
     * listType is stored last.
     */
    public void setData(long vid, int type, int tag, String srcName,
                        boolean len, int praiseCount, int com, SocialShareEntity shareEntity, int listType) {
        this.videoId = vid;
        this.sourceType = type;
        if (!nightMode) {
            mTagImg.setTagType(tag);
        }else{
            mTagImg.setVisibility(GONE);
        }
        mSourceTv.setText(srcName);
        setShareInfo(shareEntity);
        showComment(com);
        updatePraise(len,praiseCount);
        setShareVisible(false);
        this.listType = listType;
    }

    /**
     * Showing does nothing if the circle button is already visible, so the slide-in plays only on
     * a hidden-to-visible change. Hiding is immediate and has no animation.
     */
    public void setShareVisible(boolean visible) {
        if (visible) {
            if (mShareWechatCircleBtn.getVisibility() == VISIBLE) {
                return;
            }
            playShareAnimation();
            mShareWechatCircleBtn.setVisibility(VISIBLE);
            mShareWechatFriendBtn.setVisibility(VISIBLE);
        } else {
            mShareWechatCircleBtn.setVisibility(GONE);
            mShareWechatFriendBtn.setVisibility(GONE);
        }
    }

    /**
     * The circle button stands for both share buttons, since setShareVisible always toggles them
     * together.
     */
    public boolean getWeChatShown(){
        return  (mShareWechatCircleBtn.getVisibility() == VISIBLE);
    }
    @OnClick(R.id.video_comment_btn)
    public void goComment() {
        // The analytics record is written only for the plain video list (listType 0). The login
        // check below runs for every list type.
        if (listType == 0) {
            HashMap map = new HashMap<>();
            map.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
            map.put("videoId", videoId);
            RecordManager.record(RecordManager.toWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_COMMEN_IN_VIDEO_LIST, map);
        }
        // VideoNewsOpener receives this view and is run through the login-and-bind check.
        LoginManager.getInstance().checkLoginAndBindThen(getContext(),new VideoNewsOpener(this));
    }

    /**
     * The page-level like event is recorded on every accepted tap; the list-level event is
     * recorded only when listType is 0.
     */
    @OnClick(R.id.video_praise_btn)
    public void praise() {
        if (praised) {
            return;
        }
        HashMap map = new HashMap<>();
        map.put("videoId", videoId);
        RecordManager.record(RecordManager.Where.PAGE_VIDIO, RecordManager.Action.LIKE_VIDIO_CLICK, map);
        if (listType == 0) {
            HashMap map1 = new HashMap<>();
            map1.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
            map1.put("videoId", videoId);
            RecordManager.record(RecordManager.toWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_LIKE_IN_VIDEO_LIST, map1);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", videoId);
        // Execution only reaches this point when praised is false, so "undo" is always sent as
        // false. The response goes to PraiseCallback, which holds this view.
        params.put("undo", praised);
        HttpManager.getInstance().postData("praise", params
                , Object.class, new PraiseCallback(this));
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public void setComment(int comment) {
        this.commentCount = comment;
        mCommentBtn.setText(commentCount <= 0 ? "" : CountFormatter.format(commentCount));
    }

    public void setShareInfo(SocialShareEntity shareEntity) {
        this.shareEntity = shareEntity;
        if (getContext() instanceof Activity) {
            // The same ShareCallback instance serves both as shareHelper for the inline buttons
            // and as the popup's callback.
            shareHelper = new ShareCallback((Activity) getContext(), shareEntity, new ShareStateListener(this));
            sharePop.setShareCallback((ShareCallback) shareHelper);
        }
    }

    @OnClick(R.id.video_share_to_wechat_circle_btn)
    public void shareCirdle() {
        HashMap map = new HashMap<>();
        map.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
        map.put("videoId", videoId);
        // A listType other than 0 or 1 records nothing, but the share still proceeds.
        if (listType == 0) {
            RecordManager.record(RecordManager.toWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_CIRCLE_IN_VIDEO_LIST, map);
        } else if (listType == 1) {
            RecordManager.record(RecordManager.toWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_CIRCLE_IN_QUICK_VIDEO_LIST, map);
        }
        if (shareHelper != null) {
            shareHelper.shareWeChatTimeline();
        }
    }

    @OnClick(R.id.video_share_to_wechat_friend_btn)
    public void shareFriend() {
        HashMap map = new HashMap<>();
        map.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
        map.put("videoId", videoId);
        // Same listType split as shareCirdle, with the friend-share actions instead.
        if (listType == 0) {
            RecordManager.record(RecordManager.toWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_WEIXIN_IN_VIDEO_LIST, map);
        } else if (listType == 1) {
            RecordManager.record(RecordManager.toWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_WEIXIN_IN_QUICK_VIDEO_LIST, map);
        }
        if (shareHelper != null) {
            shareHelper.shareWeChat();
        }
    }

    @OnClick(R.id.video_more_btn)
    public void showShare() {
        HashMap map = new HashMap<>();
        map.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
        map.put("videoId", videoId);
        if (listType == 0) {
            RecordManager.record(RecordManager.toWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_MORE_IN_VIDEO_LIST, map);
        } else if (listType == 1) {
            RecordManager.record(RecordManager.toWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_MORE_IN_QUICK_VIDEO_LIST, map);
        }
        // The popup exists only when init ran with an Activity context; otherwise the tap only
        // records analytics.
        if (sharePop != null) {
            sharePop.show();
        }
    }

    public interface ActionCallback {
    }
}
