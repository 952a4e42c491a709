/*
 * Builds and runs a full-screen popup menu, shown from the bottom, that holds share targets and
 * article tools. The constructor inflates the layout, binds the views with ButterKnife, configures
 * the PopupWindow and sets the day/night switch label. Callers then set the anchor view, callback,
 * news id and item flags before calling show(), which places the popup at the bottom of the
 * anchor's window and dims the host activity. Every item click goes through shareContent, which
 * first closes the popup and then either hands off to the ShareCallback or records an action
 * through RecordManager.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ShareCallback;
import cn.pelnevik.www.covermedia.ui.activity.NewsClueActivity;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.DensityUtil;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import com.hongyuan.news.R;

import java.util.HashMap;

public class NewShareListPop {

    @BindView(R.id.share_qq)
    LinearLayout mShareQq;
    @BindView(R.id.share_wechat)
    LinearLayout mShareWechat;
    @BindView(R.id.share_circle)
    LinearLayout mShareCircle;
    @BindView(R.id.share_weibo)
    LinearLayout mShareWeibo;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.arc_layout)
    RelativeLayout arcLayout;
    @BindView(R.id.share_dingding)
    LinearLayout mShareDingDingLL;
    @BindView(R.id.share_screen_shot)
    LinearLayout mShareScreenShotLL;
    @BindView(R.id.iv_night_switch)
    ImageView mNightSwitchIv;
    @BindView(R.id.tv_night_switch)
    TextView mNightSwitchTv;
    @BindView(R.id.share_post_share)
    LinearLayout mSharePostLL;
    @BindView(R.id.ll_disclose)
    LinearLayout mShareClueLL;
    @BindView(R.id.text_font)
    LinearLayout mTextFontLL;
    @BindView(R.id.article_report)
    LinearLayout mArticleReport;

    @BindView(R.id.iv_share_post_share)
    ImageView postShareIv;
    @BindView(R.id.tv_share_post_share)
    TextView postShareTv;

    @BindView(R.id.iv_share_wechat)
    ImageView wechatIv;
    @BindView(R.id.tv_share_wechat)
    TextView wechatTv;

    @BindView(R.id.iv_share_circle)
    ImageView circleIv;
    @BindView(R.id.tv_share_circle)
    TextView circleTv;

    @BindView(R.id.iv_share_qq)
    ImageView qqIv;
    @BindView(R.id.tv_share_qq)
    TextView qqTv;

    @BindView(R.id.iv_share_qzone)
    ImageView qzonIv;
    @BindView(R.id.tv_share_qzone)
    TextView qzonTv;

    @BindView(R.id.iv_share_weibo)
    ImageView weiboIv;
    @BindView(R.id.tv_share_weibo)
    TextView weiboTv;

    @BindView(R.id.iv_share_dingding)
    ImageView dingDingIv;
    @BindView(R.id.tv_share_dingding)
    TextView dingDingTv;

    @BindView(R.id.iv_share_screen_shot)
    ImageView screenShotIv;
    @BindView(R.id.tv_share_screen_shot)
    TextView screenShotTv;

    @BindView(R.id.iv_share_copy_link)
    ImageView copyLinkIv;
    @BindView(R.id.tv_share_copy_link)
    TextView copyLinkTv;

    @BindView(R.id.iv_article_report)
    ImageView articleReportIv;
    @BindView(R.id.tv_article_report)
    TextView articleReporTv;

    @BindView(R.id.iv_disclose)
    ImageView discloseIv;
    @BindView(R.id.tv_disclose)
    TextView discloseTv;

    /**
     * Image view that is shown only in black mode; it displays the share entity's mini-program
     * picture, loaded through ImageLoader.
     */
    @BindView(R.id.iv_blur)
    ImageView blurIv;

    private Context context;
    private PopupWindow popupWindow;

    /**
     * Visibility flags stored by the setters below; of these, only showScreenShot and showDingDing
     * are read back, by updateShareVisibility.
     */
    private boolean showPostShare;

    private boolean showClue;

    private boolean showTextFont;

    private boolean showDingDing = false;

    private boolean showScreenShot;

    private ShareCallback shareCallback;

    /**
     * Has no setter in this class; when it is non-null, cancel() notifies it before closing the
     * popup.
     */
    CancelListener cancelListener;

    /**
     * Window-token source for show(); it must be set before show() is called, because
     * showAtLocation needs a view that is attached to a window.
     */
    private View anchorView;

    private boolean nightMode = false;

    /**
     * Sent with the clue click record; it stays 0 if setNewsId is never called.
     */
    private long newsId;

    public interface CancelListener {
        void cancel();
    }

    /**
     * initView needs the context, so the context is assigned first; showTextFont defaults to true,
     * but this only sets the flag and does not change the view's visibility.
     */
    public NewShareListPop(Context context) {
        this.context = context;

        initView();
        showTextFont = true;
    }

    // Dims the host activity's window behind the popup.
    void setWindowAlpha(float alpha) {

        // This has an effect only when the context is an Activity; any other Context leaves every
        // window unchanged. The alpha applies to the whole host window, so the page behind the
        // popup fades, for example to 0.4 when show() runs.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    /**
     * Converts dp to pixels through DensityUtil and writes the result as the left margin. The cast
     * requires the view's parent to be a LinearLayout, or the cast throws ClassCastException.
     */
    private void setLeftMargin(View view, int left) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = (int) DensityUtil.dpToPx(left);
        view.setLayoutParams(layoutParams);
    }

    @SuppressLint("InflateParams")
    private void initView() {
        // The layout is inflated with a null root, so layout params declared on its root are
        // dropped; the PopupWindow sizes the view instead, which is why the lint warning is
        // suppressed.
        View view = LayoutInflater.from(context).inflate(R.layout.new_share_list_menu, null);
        ButterKnife.bind(this, view);

        popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // A non-null background, outside-touchable and focusable together let a touch outside the
        // content or the back key close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.share_dialog_anim);
        popupWindow.setOnDismissListener(new NewShareListDismissListener(this));
        view.setOnTouchListener(new NewShareListTouchListener(this));

        // Runs once here; after that the label changes only through the night-switch click in
        // shareContent.
        updateNightSwitch();

    }

    /**
     * Shows the mode the user would switch to: while night mode is on, the icon and label offer
     * day mode, and otherwise they offer night mode.
     */
    private void updateNightSwitch() {
        if (ThemeUtils.isNightModeEnabled(context)) {
            mNightSwitchIv.setImageResource(R.mipmap.new_share_day_mode);
            mNightSwitchTv.setText(R.string.night_switch_day);
        } else {
            mNightSwitchIv.setImageResource(R.mipmap.new_share_night_mode);
            mNightSwitchTv.setText(R.string.night_switch);
        }
    }


    /**
     * Each of these two items is visible only while its flag is true, and is GONE otherwise, so it
     * takes no space in the row.
     */
    private void updateShareVisibility() {
        mShareScreenShotLL.setVisibility(showScreenShot ? View.VISIBLE : View.GONE);
        mShareDingDingLL.setVisibility(showDingDing ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing when the popup is not showing, so cancel and shareContent can call it
     * unconditionally.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * When nightMode is true, shareCallback must already be set, because it is used without a
     * check. Passing false only stores the flag and does not restore the normal colours or icons.
     */
    public void applyBlackMode(boolean nightMode) {
        this.nightMode = nightMode;
        if (nightMode) {
            shareCallback.setImageOnly(nightMode);
            // The background image is loaded only when there is a share entity with a non-empty
            // mini-program picture URL; otherwise blurIv keeps its layout visibility.
            if (shareCallback.getShareEntity() != null && !TextUtils.isEmpty(shareCallback.getShareEntity().mPicUrlMiniProgram)) {
                blurIv.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(context, shareCallback.getShareEntity().mPicUrlMiniProgram, 60, blurIv);
            }

            arcLayout.setBackgroundColor(context.getResources().getColor(R.color.detail_share_bg_color));
            mCancel.setBackgroundColor(context.getResources().getColor(R.color.detail_share_cancel_color));
            mCancel.setTextColor(Color.WHITE);

            // Each item switches to its icon variant and its label to the black-mode text colour,
            // so the items stay readable on the dark background set above.
            postShareIv.setImageResource(R.mipmap.icon_post_share2);
            wechatIv.setImageResource(R.mipmap.icon_wechat2);
            circleIv.setImageResource(R.mipmap.icon_frend2);
            qqIv.setImageResource(R.mipmap.icon_qq2);
            qzonIv.setImageResource(R.mipmap.icon_zone2);
            weiboIv.setImageResource(R.mipmap.icon_weibo2);
            dingDingIv.setImageResource(R.mipmap.icon_dingding2);
            screenShotIv.setImageResource(R.mipmap.icon_screen_shot2);
            copyLinkIv.setImageResource(R.mipmap.icon_copy_link2);
            articleReportIv.setImageResource(R.mipmap.new_share_article_report2);
            discloseIv.setImageResource(R.mipmap.new_share_disclose2);

            postShareTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            wechatTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            circleTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            qqTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            qzonTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            weiboTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            dingDingTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            screenShotTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            copyLinkTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            articleReporTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            discloseTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
        }
    }

    @SuppressLint("NewApi")
    public void show() {
        // The guard keeps a second show() from re-showing the popup and dimming the window again
        // while it is open.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            setWindowAlpha(0.4f);
        }

    }

    public void setClueVisible(boolean showClue) {
        this.showClue = showClue;
        if (showClue) {
            mShareClueLL.setVisibility(View.VISIBLE);
            // The second call overwrites the first, so a visible clue item ends with a 33 dp left
            // margin.
            setLeftMargin(mShareClueLL, 25);
            setLeftMargin(mShareClueLL, 33);
        } else {
            mShareClueLL.setVisibility(View.GONE);
        }
    }

    /**
     * The left margin of the item that follows the poster item depends on whether the poster item
     * is shown. With the poster item shown, the poster item gets 25 dp and the next item 33 dp.
     * With it hidden, the next item becomes the first and gets 25 dp.
     */
    public void setPostShareVisible(boolean showPostShare) {
        this.showPostShare = showPostShare;
        if (showPostShare) {
            mSharePostLL.setVisibility(View.VISIBLE);
            setLeftMargin(mSharePostLL, 25);
            setLeftMargin(mShareWechat, 33);
        } else {
            mSharePostLL.setVisibility(View.GONE);
            setLeftMargin(mShareWechat, 25);
        }

    }

    @OnClick(R.id.cancel)
    void cancel() {
        // The listener runs before dismissal, so it sees the popup still open.
        if (cancelListener != null) {
            cancelListener.cancel();
        }
        dismiss();
    }

    public void setScreenShotVisible(boolean showScreenShot) {
        this.showScreenShot = showScreenShot;
        updateShareVisibility();
    }

    /**
     * Hiding the text-font item pulls the report item's margin down from 33 dp to 25 dp.
     */
    public void setTextFontVisible(boolean showTextFont) {
        this.showTextFont = showTextFont;

        if (showTextFont) {
            mTextFontLL.setVisibility(View.VISIBLE);
            setLeftMargin(mArticleReport, 33);
        } else {
            mTextFontLL.setVisibility(View.GONE);
            setLeftMargin(mArticleReport, 25);
        }
    }


    @OnClick({R.id.share_qq, R.id.share_wechat, R.id.share_circle, R.id.share_weibo, R.id.share_qzone,
            R.id.share_dingding, R.id.ll_night_switch, R.id.share_screen_shot, R.id.share_copy_link,
            R.id.share_post_share, R.id.ll_disclose, R.id.article_report, R.id.text_font})
    void shareContent(View view) {
        // The popup closes before any action, so share screens or new activities open without it
        // on top. With no callback set, nothing else happens for any item, including the night
        // switch and the clue item.
        dismiss();
        if (shareCallback == null) {
            return;
        }
        if (view.getId() == R.id.share_circle) {
            shareCallback.shareWeChatTimeline();
        } else if (view.getId() == R.id.share_wechat) {
            shareCallback.shareWeChat();
        } else if (view.getId() == R.id.share_qq) {
            shareCallback.shareQQ(false);
        } else if (view.getId() == R.id.share_weibo) {
            shareCallback.shareWeibo();
        } else if (view.getId() == R.id.share_qzone) {
            // Both QQ items call the same method; false is passed for the plain QQ item and true
            // for the QZone item.
            shareCallback.shareQQ(true);
        } else if (view.getId() == R.id.text_font) {
            RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()),
                    RecordManager.Action.CLICK_NEWS_DETAIL_TEXT_FONT);
            shareCallback.openSettings();
        } else if (view.getId() == R.id.article_report) {
            RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()),
                    RecordManager.Action.CLICK_NEWS_DETAIL_REPORT);
            shareCallback.shareScreenshot();
        } else if (view.getId() == R.id.ll_disclose) {
            // The activity starts first, and then the click is recorded with the current channel
            // value widened to long and the stored newsId, for example channelId 3 and newsId 0 if
            // setNewsId was never called.
            NewsClueActivity.start(context);
            RecordManager.Where where = RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
            HashMap<String, Object> map = new HashMap<>();
            map.put("channelId", (long) ChannelStateHolder.getInstance().getCurrentValue());
            map.put("newsId", newsId);
            RecordManager.recordWithParams(where, RecordManager.Action.CLICK_NEWS_DETAIL_NEWS_CLUE, map);
        } else if (view.getId() == R.id.ll_night_switch) {
            RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()),
                    RecordManager.Action.CLICK_NEWS_DETAIL_NIGHT_MODE);
            // The theme is toggled on the activity at the top of ActivityStackManager's stack, not
            // on this popup's context; the label is then refreshed so it offers the opposite mode.
            ThemeUtils.toggleNightMode(ActivityStackManager.getInstance().peekActivity());
            updateNightSwitch();
        } else if (view.getId() == R.id.share_dingding) {
            shareCallback.shareDingTalk();
        } else if (view.getId() == R.id.share_screen_shot) {
            shareCallback.shareScreenShotToNews();
        } else if (view.getId() == R.id.share_copy_link) {
            shareCallback.copyLink();
        } else if (view.getId() == R.id.share_post_share) {
            shareCallback.sharePoster();
        }

    }
}
