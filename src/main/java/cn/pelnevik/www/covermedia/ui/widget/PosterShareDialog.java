/*
 * Bottom-anchored, screen-wide dialog that shows a poster image above a row of share targets.
 * Callers set the share listener before show, which refuses to open without one, and
 * applyBlackMode casts that same listener, so it must come after setShareListener. Share taps call
 * the listener and then dismiss; taps on the cancel button or root layout go through onCancel,
 * which also handles framework cancels. onShow resizes the scroll view only when a poster bitmap
 * was set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.ActionStateListener;
import cn.pelnevik.www.covermedia.share.SocialShareHelper;
import cn.pelnevik.www.covermedia.util.ScreenUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

public class PosterShareDialog extends Dialog implements DialogInterface.OnCancelListener, DialogInterface.OnShowListener {
    /**
     * Used for resource, screen-size and toast lookups; it is assigned in the constructor before
     * setupWindow reads it.
     */
    private Context context;
    private ActionStateListener shareListener;//分享监听
    /**
     * Only its nullness matters here: onShow resizes the scroll view when it is non-null.
     */
    private Bitmap posterBitmap;

    @BindView(R.id.iv_poster_image)
    ImageView mPosterImageIv;//海报图片
    @BindView(R.id.rl_root)
    RelativeLayout mRootRL;//根布局
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;//滚动布局

    @BindView(R.id.iv_wechat)
    ImageView wechatIv;//微信分享图标
    @BindView(R.id.tv_wechat)
    TextView wechatTv;//微信分享选项

    @BindView(R.id.iv_circle)
    ImageView circleIv;//朋友圈图标
    @BindView(R.id.tv_circle)
    TextView circleTv;//朋友圈选项

    @BindView(R.id.iv_qq)
    ImageView qqIv;//QQ图标
    @BindView(R.id.tv_qq)
    TextView qqTv;//QQ选项

    @BindView(R.id.iv_qzone)
    ImageView qzoneIv;//QQ空间图标
    @BindView(R.id.tv_qzone)
    TextView qzoneTv;//QQ空间选项

    @BindView(R.id.iv_weibo)
    ImageView weiboIv;//微博图标
    @BindView(R.id.tv_weibo)
    TextView weiboTv;//微博选项

    @BindView(R.id.iv_dingding)
    ImageView dingdingIv;//钉钉图标
    @BindView(R.id.tv_dingding)
    TextView dingdingTv;//钉钉选项

    @BindView(R.id.iv_blur)
    ImageView blurIv;//模糊封面

    @BindView(R.id.cancel)
    TextView cancelTv;//取消按钮

    @BindView(R.id.rl_share)
    RelativeLayout contentRL;//分享按钮

    private boolean blackMode = false;//黑模式

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and context must
     * be assigned before setupWindow, which reads it for the screen width.
     */
    public PosterShareDialog(Context context) {
        super(context, R.style.MyTheme_CustomDialog);
        setContentView(R.layout.dialog_poster_share);
        ButterKnife.bind(this);
        this.context = context;
        setupWindow();
    }

    private void setupWindow() {
        Window win = getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
            //对话框宽度设为屏幕宽度
            int simpleWidth = ScreenUtil.getScreenWidth(context);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = simpleWidth;
            win.setAttributes(lp);
            win.setWindowAnimations(R.style.share_dialog_anim);
        }
        this.setCancelable(true);
        // Registers the dialog as its own cancel listener, so a back-key cancel, allowed by
        // setCancelable(true), reaches onCancel just as the cancel button does.
        this.setOnCancelListener(this);
        this.setOnShowListener(this);
    }

    /**
     * A null bitmap is stored, but the previously shown image stays in place.
     */
    public void setPosterBitmap(Bitmap bitmap) {
        this.posterBitmap = bitmap;
        if (bitmap != null) {
            mPosterImageIv.setImageBitmap(bitmap);
        }
    }

    public void setShareListener(ActionStateListener listener) {
        this.shareListener = listener;
    }

    /**
     * Precondition: setShareListener must already have set a SocialShareHelper, because black mode
     * casts the listener and dereferences it unconditionally. Passing false only records the flag
     * and does not restore the default colours or icons.
     */
    public void applyBlackMode(boolean isBlackMode) {
        this.blackMode = isBlackMode;
        if (isBlackMode) {
            final SocialShareHelper helper = (SocialShareHelper) shareListener;
            // The blurred cover is shown only when the share entity has a non-empty mini-program
            // picture URL; otherwise blurIv keeps the visibility set by its layout.
            if (helper.getShareEntity() != null && !TextUtils.isEmpty(helper.getShareEntity().mPicUrlMiniProgram)) {
                blurIv.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(context, helper.getShareEntity().mPicUrlMiniProgram, 60, blurIv);
            }
            contentRL.setBackgroundColor(context.getResources().getColor(R.color.detail_share_bg_color));
            cancelTv.setBackgroundColor(context.getResources().getColor(R.color.detail_share_cancel_color));
            cancelTv.setTextColor(Color.WHITE);
            wechatIv.setImageResource(R.mipmap.icon_wechat2);
            circleIv.setImageResource(R.mipmap.icon_frend2);
            qqIv.setImageResource(R.mipmap.icon_qq2);
            qzoneIv.setImageResource(R.mipmap.icon_zone2);
            weiboIv.setImageResource(R.mipmap.icon_weibo2);
            dingdingIv.setImageResource(R.mipmap.icon_dingding2);
            wechatTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            circleTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            qqTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            qzoneTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            weiboTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
            dingdingTv.setTextColor(context.getResources().getColor(R.color.share_text_color_blackmode));
        }
    }

    /**
     * Reached both from the framework cancel path and directly from onClick. The isShowing check
     * lets both paths share this method without dismissing again, and cancelListener is notified
     * afterwards when it is set.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (isShowing()) {
            dismiss();
        }
        if (cancelListener != null) {
            cancelListener.cancel();
        }
    }

    /**
     * Every click is tracked first. Root and cancel taps return through onCancel and skip the
     * final dismiss. Share taps call the matching listener method (QQ with false, Qzone with
     * true), then dismiss even when no listener is set. The poster image falls to default and is
     * only tracked.
     */
    @OnClick({R.id.cancel, R.id.share_wechat, R.id.share_circle, R.id.share_qq,
            R.id.share_qzone, R.id.rl_root, R.id.share_weibo, R.id.share_dingding, R.id.iv_poster_image})
    public void onClick(View view) {
        ClickTracker.track(view);
        switch (view.getId()) {
            case R.id.rl_root:
            case R.id.cancel:
                onCancel(this);
                return;
            case R.id.share_wechat:
                if (shareListener != null) {
                    shareListener.shareWeChat();
                }
                break;
            case R.id.share_circle:
                if (shareListener != null) {
                    shareListener.shareWeChatTimeline();
                }
                break;
            case R.id.share_qq:
                if (shareListener != null) {
                    shareListener.shareQQ(false);
                }
                break;
            case R.id.share_qzone:
                if (shareListener != null) {
                    shareListener.shareQQ(true);
                }
                break;
            case R.id.share_weibo:
                if (shareListener != null) {
                    shareListener.shareWeibo();
                }
                break;
            case R.id.share_dingding:
                if (shareListener != null) {
                    shareListener.shareDingTalk();
                }
                break;
            default:
                return;
        }
        dismiss();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (posterBitmap != null) {
            // The width is the height times 1080 / 1859, multiplied first so the integer division
            // loses less: a height of 929 px gives 1003320 / 1859 = 539 px.
            mScrollView.getLayoutParams().width = mScrollView.getHeight() * 1080 / 1859;
            // Setting the same params object back triggers a relayout with the new width.
            mScrollView.setLayoutParams(mScrollView.getLayoutParams());
        }
    }

    @Override
    public void show() {
        // With no listener a toast is shown and the dialog stays closed; a show call while the
        // dialog is already visible is ignored.
        if (shareListener == null) {
            ToastDialogHelper.showResToast(context, R.string.share_info_exception);
        } else {
            if (!isShowing()) {
                super.show();
            }
        }
    }

    /**
     * Callback fired by onCancel after the dialog has been dismissed.
     */
    public interface OnCancelCallback {
        void cancel();
    }

    /**
     * 取消事件监听回调
     */
    private OnCancelCallback cancelListener;

}
