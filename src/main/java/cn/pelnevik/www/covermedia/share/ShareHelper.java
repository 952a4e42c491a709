/*
 * Runs one share action per call for one piece of content. Most channel methods first pull the
 * entity from the ShareListener if none is set, log a RecordManager action, check that the target
 * app is usable, and pick a channel-specific title. They then call that channel's manager and
 * report the forward to the server through recordShare. The outcome goes to the optional
 * OnShareResultListener via notifyResult, and the boolean methods also return it. setShareEntity
 * starts image preloads, and contentType steers WeChat between the image, web page and mini
 * program paths.
 */
package cn.pelnevik.www.covermedia.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import app.http.HttpManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.ActionStateListener;
import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.login.share.DingTalkProvider;
import cn.pelnevik.www.covermedia.login.share.QqManager;
import cn.pelnevik.www.covermedia.login.share.ShareStatusListener;
import cn.pelnevik.www.covermedia.login.share.WeChatManager;
import cn.pelnevik.www.covermedia.login.share.WeiboManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.VideoDetailActivity;
import cn.pelnevik.www.covermedia.ui.fragment.GenericDetailFragment;
import cn.pelnevik.www.covermedia.ui.widget.PosterShareDialog;
import cn.pelnevik.www.covermedia.util.PosterGenerator;
import cn.pelnevik.www.covermedia.util.ScoreRuleManager;
import cn.pelnevik.www.covermedia.util.ScreenUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.HashMap;

public class ShareHelper implements ActionStateListener {
    /**
     * The channel of the last social share attempt. Each social method sets it before any checks,
     * so it names the attempt even when the share fails; it is read through getShareChannel.
     */
    private String shareChannel = "NONE";
    /**
     * Null until setShareEntity is called or a share call pulls it from callback; each share
     * method checks it for null before use.
     */
    protected SocialShareEntity shareEntity;
    protected Activity activity;
    protected ShareListener callback;
    /**
     * Given to each platform manager through setListener just before the share request is sent.
     */
    private ShareStatusListener statsTracker;
    /**
     * Defaults to link, and setContentType ignores empty values, so it never becomes null and the
     * equals calls in isMusic, isImage and isVideo cannot throw.
     */
    private String contentType = "link";
    /**
     * Share type sent to the platform managers unless resolveShareType finds a score rule for the
     * URL; it stays 0 until setSourceType is called.
     */
    private int sourceType;
    /**
     * Local file path of the share thumbnail; while it is empty the share methods pass a null
     * bitmap.
     */
    String picPath = "";
    boolean imageOnly = false;
    PosterShareDialog posterDialog;
    /**
     * Mini program cover file; when set, it replaces the picPath bitmap, but only on the WeChat
     * mini program path.
     */
    String miniProgramImagePath;
    /**
     * Passed to the poster dialog's applyBlackMode each time the poster is shown.
     */
    boolean blackMode;
    /**
     * Optional; notifyResult does nothing while this is null.
     */
    private OnShareResultListener resultListener;

    /**
     * Leaves the entity null, so share methods must fetch it from the ShareListener, which needs
     * setCallback first.
     */
    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Goes through setShareEntity so the share image preload starts at construction.
     */
    public ShareHelper(Activity activity, SocialShareEntity shareEntity) {
        this.activity = activity;
        this.setShareEntity(shareEntity);
    }

    public ShareHelper(Activity activity, SocialShareEntity shareEntity, ShareListener shareListener) {
        this.activity = activity;
        this.setShareEntity(shareEntity);
        this.callback = shareListener;
    }

    /**
     * Logs the action keyed by newsId when news_id is positive and by url otherwise. For example,
     * news_id 42 records newsId=42, while news_id 0 records url set to mShareUrl. Callers run this
     * before their own null check, so it returns without logging when there is no entity.
     */
    private void recordAction(RecordManager.Action action){
        if (shareEntity !=null){
            HashMap<String, Object> recommendParams = new HashMap<>();
            String key = shareEntity.news_id > 0 ? "newsId" : "url";
            Object value = shareEntity.news_id > 0 ? shareEntity.news_id : shareEntity.mShareUrl;
            recommendParams.put(key, value);
            RecordManager.record(RecordManager.getPage(ChannelStateHolder.getInstance().getCurrentChannelId()), action, recommendParams);
        }
    }

    // 链接命中积分规则时使用类型 10
    private int resolveShareType(String url) {
        // A nonzero score id means the URL matches a score rule and type 10 is sent; otherwise
        // sourceType is used, for example getScoreId 0 with sourceType 3 yields 3.
        return ScoreRuleManager.getInstance().getScoreId(url) != 0
                ? 10 : this.sourceType;
    }

    @Override
    public boolean shareQQ(boolean isZone) {
        // Platform and channel start as QQ and switch together for QZone, so the recorded platform
        // and the channel name always agree.
        RecordManager.Platform platformType = RecordManager.Platform.QQ;
        shareChannel = "QQ";
        if (isZone) {
            platformType = RecordManager.Platform.QQZone;
            shareChannel = "QZone";
        }
        // The entity is fetched from the listener before recordAction runs, so an entity supplied
        // only by the listener still gets logged.
        if (shareEntity == null && callback != null) {
            shareEntity = callback.getShareEntity();
        }
        recordAction(isZone? RecordManager.Action.SHARE_QQ_ZONE : RecordManager.Action.SHARE_QQ);
        if (shareEntity == null) {
            notifyResult(false);
            return false;
        } else {
            boolean result = false;
            QqManager qqManager = QqManager.getInstance();
            // A null manager or missing SSO support shows the not-installed toast and skips the
            // share, so notifyResult gets false.
            if (qqManager != null && qqManager.isSsoSupported(activity)) {
                qqManager.setListener(statsTracker);
                String imageUrl = shareEntity.mPicUrl;
                String title = shareEntity.mTitle;
                // The QQ title replaces the generic title only when it is non-empty; the same
                // pattern is used with the per-channel titles below.
                if (!TextUtils.isEmpty(shareEntity.mQQTitle)) {
                    title = shareEntity.mQQTitle;
                }
                if (isZone) {
                    result = qqManager.shareLink(activity, title, shareEntity.mBrief, shareEntity.mShareUrl, imageUrl, resolveShareType(shareEntity.mShareUrl));
                } else {
                    qqManager.shareWebPage(activity, title, shareEntity.mBrief, shareEntity.mShareUrl,
                            imageUrl, resolveShareType(shareEntity.mShareUrl));
                }
                // The listener hears about the attempt after the platform call, whatever that call
                // returned.
                if (callback != null) {
                    callback.shareQQ(isZone);
                }
                // The forward is reported for every attempt that reaches the platform manager,
                // whatever its result.
                recordShare(shareEntity.news_id, platformType);
            } else {
                ToastDialogHelper.showTextToast(activity, activity.getString(R.string.qq_uninstall));
            }
            notifyResult(result);
            return result;
        }
    }

    /**
     * Public so other code can report a result through the same listener.
     */
    public void notifyResult(boolean result) {
        if (resultListener != null) {
            resultListener.onClick(result);
        }
    }

    @Override
    public boolean shareWeChatTimeline() {
        shareChannel = "Timeline";
        if (shareEntity == null && callback != null) {
            shareEntity = callback.getShareEntity();
        }
        recordAction(RecordManager.Action.SHARE_CIRCLE);
        if (shareEntity == null) {
            notifyResult(false);
            return false;
        }
        boolean result = false;
        if (WeChatManager.getInstance().isWxAppInstalled()) {
            WeChatManager.getInstance().setListener(statsTracker);
            if (isImage()) {
                // 分享图片到朋友圈
                byte[] data = Base64.decode(shareEntity.data, Base64.DEFAULT);
                // Image content arrives as Base64 in shareEntity.data and is decoded in memory;
                // decodeByteArray returns null when the bytes are not a decodable image.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                result = WeChatManager.getInstance().shareImage(activity, bitmap, true);
            } else {
                // The thumbnail is read from disk on the calling thread each time; an empty
                // picPath gives null.
                Bitmap bitmap = !TextUtils.isEmpty(picPath) ? BitmapFactory.decodeFile(picPath) : null;
                String title = shareEntity.mTitle;
                if (!TextUtils.isEmpty(shareEntity.mWeixinFriendTitle)) {
                    title = shareEntity.mWeixinFriendTitle;
                }
                result = WeChatManager.getInstance().shareWebPage(activity, shareEntity.mShareUrl, title, shareEntity.mBrief, bitmap, true, resolveShareType(shareEntity.mShareUrl));
            }
            if (callback != null) {
                callback.shareWeChatTimeline();
            }
            recordShare(shareEntity.news_id, RecordManager.Platform.PYQ);
        } else {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.wechat_uninstall));
        }
        notifyResult(result);
        return result;
    }

    @Override
    public void shareDingTalk() {
        shareChannel = "DingTalk";
        if (shareEntity == null && callback != null) {
            shareEntity = callback.getShareEntity();
        }
        recordAction(RecordManager.Action.SHARE_DINGDING);
        if (shareEntity == null) {
            notifyResult(false);
            return;
        }
        DingTalkProvider dingTalkProvider = DingTalkProvider.getInstance();
        RecordManager.Platform platformType = RecordManager.Platform.DingTalk;
        if (dingTalkProvider.isInstalled(activity) && dingTalkProvider.isApiSupported(activity)) {
            dingTalkProvider.setListener(statsTracker);
            String imageUrl = shareEntity.mPicUrl;
            String shareTitle = shareEntity.mTitle;
            if  (!TextUtils.isEmpty(shareEntity.mDDTitle)) {
                shareTitle = shareEntity.mDDTitle;
            }
            String url = shareEntity.mShareUrl;
            String comment = shareEntity.mBrief;
            // Passes both the picture URL and the decoded local file to the provider; the local
            // bitmap is null while picPath is empty.
            Bitmap picture = !TextUtils.isEmpty(picPath) ? BitmapFactory.decodeFile(picPath) : null;
            dingTalkProvider.shareWebPage(activity, url, shareTitle, comment, imageUrl, picture, resolveShareType(shareEntity.mShareUrl));
            if (callback != null) {
                callback.shareDingTalk();
            }
            recordShare(shareEntity.news_id, platformType);
        } else {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.dingtalk_unsupport));
        }
        notifyResult(false);
    }

    @Override
    public boolean shareWeChat() {
        shareChannel = "Weixin";
        if (shareEntity == null && callback != null) {
            shareEntity = callback.getShareEntity();
        }
        recordAction(RecordManager.Action.SHARE_WEIXIN);
        if (shareEntity == null) {
            notifyResult(false);
            return false;
        }
        boolean result = false;
        if (WeChatManager.getInstance().isWxAppInstalled()) {
            WeChatManager.getInstance().setListener(statsTracker);
            if (isImage()) {
                // 分享图片到会话
                byte[] data = Base64.decode(shareEntity.data, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                result = WeChatManager.getInstance().shareImage(activity, bitmap, false);
            } else if (!isMusic() && !isVideo()) {
                Bitmap bitmap = !TextUtils.isEmpty(picPath) ? BitmapFactory.decodeFile(picPath) : null;
                String title = shareEntity.mTitle;
                if (!TextUtils.isEmpty(shareEntity.mWeixinFriendTitle)) {
                    title = shareEntity.mWeixinFriendTitle;
                }
                // The mini program path needs both its path and its id to be non-empty. If either
                // is missing, the content is sent as a plain web page with the Moments flag false.
                if (!TextUtils.isEmpty(shareEntity.mMiniProgramPath) &&
                        !TextUtils.isEmpty(shareEntity.mMiniProgramId)) {
                    // Only the mini program card swaps in this cover; the web page branch keeps
                    // the picPath thumbnail.
                    if (!TextUtils.isEmpty(miniProgramImagePath)) {
                        bitmap = BitmapFactory.decodeFile(miniProgramImagePath);
                    }
                    result = WeChatManager.getInstance().shareMiniProgram(activity,
                            shareEntity.mMiniProgramId,
                            shareEntity.mMiniProgramPath,
                            shareEntity.mShareUrl,
                            title,
                            shareEntity.mBrief,
                            bitmap,
                            shareEntity.mMiniProgramType);
                } else {
                    result = WeChatManager.getInstance().shareWebPage(activity,
                            shareEntity.mShareUrl,
                            title,
                            shareEntity.mBrief,
                            bitmap,
                            false,
                            resolveShareType(shareEntity.mShareUrl));
                }
            }
            if (callback != null) {
                callback.shareWeChat();
            }
            recordShare(shareEntity.news_id, RecordManager.Platform.WeiXin);
        } else {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.wechat_uninstall));
        }
        notifyResult(result);
        return result;
    }

    @Override
    public boolean shareWeibo() {
        shareChannel = "Weibo";
        if (shareEntity == null && callback != null) {
            shareEntity = callback.getShareEntity();
        }
        recordAction(RecordManager.Action.SHARE_WEIBO);
        if (shareEntity == null) {
            notifyResult(false);
            return false;
        }
        boolean result = false;
        WeiboManager weiboManager = WeiboManager.getInstance();
        if (weiboManager != null && weiboManager.isInstalled(activity)) {
            weiboManager.setListener(statsTracker);
            // As in the other channels, the thumbnail is decoded from picPath and is null when no
            // path is set.
            Bitmap picture = !TextUtils.isEmpty(picPath) ? BitmapFactory.decodeFile(picPath) : null;
            String shareTitle = shareEntity.mTitle;
            if (!TextUtils.isEmpty(shareEntity.mWeiboTitle)) {
                shareTitle = shareEntity.mWeiboTitle;
            }
            // The app name is appended after choosing between mWeiboTitle and mTitle, so it
            // follows whichever title won. The combined text is passed both as the title and as
            // the last text argument.
            shareTitle += activity.getString(R.string.share_app_name);
            result = weiboManager.shareWebpage(activity, shareTitle, shareEntity.mBrief, picture,
                    shareEntity.mShareUrl, shareTitle, resolveShareType(shareEntity.mShareUrl));
            if (callback != null) {
                callback.shareWeibo();
            }
            recordShare(shareEntity.news_id, RecordManager.Platform.WeiBo);
        } else {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.weibo_uninstall));
        }
        notifyResult(result);
        return result;
    }

    @Override
    public boolean copyLink() {
        if (shareEntity == null) {
            ToastDialogHelper.showResToast(activity, R.string.screen_shot_share_error);
        } else {
            // Same newsId-or-url rule as recordAction, written out inline.
            HashMap<String, Object> recommendParams = new HashMap<>();
            if (shareEntity.news_id > 0) {
                recommendParams.put("newsId", shareEntity.news_id);
            } else {
                recommendParams.put("url", shareEntity.mShareUrl);
            }
            RecordManager.record(RecordManager.getPage(ChannelStateHolder.getInstance().getCurrentChannelId()),
                    RecordManager.Action.SHARE_COPY_LINK, recommendParams);
            // Returns true only after a non-empty URL is placed on the clipboard; an empty URL is
            // still logged above before the failure toast.
            if (!TextUtils.isEmpty(shareEntity.mShareUrl)) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("url", shareEntity.mShareUrl);
                clipboard.setPrimaryClip(clip);
                ToastDialogHelper.showResToast(activity, R.string.copy_link_success);
                return true;
            } else {
                ToastDialogHelper.showResToast(activity, R.string.copy_link_fail);
            }
        }
        return false;
    }

    @Override
    public boolean shareScreenShotToNews() {
        if (shareEntity == null) {
            ToastDialogHelper.showResToast(activity, R.string.screen_shot_share_error);
            return false;
        }
        HashMap<String, Object> recommendParams = new HashMap<>();
        // Unlike recordAction, this always keys by newsId, even when it is zero or negative.
        recommendParams.put("newsId", shareEntity.news_id);
        RecordManager.record(RecordManager.getPage(ChannelStateHolder.getInstance().getCurrentChannelId()),
                RecordManager.Action.SHARE_SCREEN_SHOT, recommendParams);
        if (activity != null && activity instanceof NewsDetailActivity) {
            NewsDetailActivity detailActivity = (NewsDetailActivity)activity;
            if (detailActivity.getCurrentFragment() instanceof GenericDetailFragment) {
                GenericDetailFragment detailFragment =
                        (GenericDetailFragment)detailActivity.getCurrentFragment();
                // A dragging page or a visible special item blocks the screenshot; each shows its
                // own toast.
                if (detailFragment.isDragging()) {
                    ToastDialogHelper.showResToast(activity, R.string.screen_shot_error2);
                    return true;
                }
                if (detailFragment.hasSpecialItemVisible()) {
                    ToastDialogHelper.showResToast(activity, R.string.screen_shot_error1);
                    return true;
                }
            }
        } else if (activity == null || !(activity instanceof VideoDetailActivity)) {
            // Activities other than the news and video detail pages return without taking a
            // screenshot.
            return true;
        }
        shareScreenshot();
        return true;
    }

    /**
     * Needs a non-empty title and share URL. On the news detail page it also needs the comment bar
     * view, whose height goes with the status bar height to ScreenShotManager; the video detail
     * page passes 0 for both. When the activity type matches but a requirement is missing, the
     * not-supported toast is shown; any other activity returns silently.
     */
    private void shareScreenshot() {
        int statusHeight = ScreenUtil.getStatusBarHeight(activity);
        if (activity instanceof NewsDetailActivity) {
            View commentBar = activity.findViewById(R.id.comment_bar);
            if (commentBar != null && shareEntity != null
                    && !TextUtils.isEmpty(shareEntity.mTitle)
                    && !TextUtils.isEmpty(shareEntity.mShareUrl)) {
                int commentBarHeight = commentBar.getHeight();
                ScreenShotManager.getInstance().startScreenShot(activity,
                        shareEntity.mTitle, shareEntity.mShareUrl, shareEntity,
                        commentBarHeight, statusHeight);
                return;
            }
        } else if (activity instanceof VideoDetailActivity) {
            if (shareEntity != null && !TextUtils.isEmpty(shareEntity.mTitle)
                    && !TextUtils.isEmpty(shareEntity.mShareUrl)) {
                int commentBarHeight = 0;
                ScreenShotManager.getInstance().startScreenShot(activity,
                        shareEntity.mTitle, shareEntity.mShareUrl, shareEntity,
                        commentBarHeight, 0);
                return;
            }
        } else {
            return;
        }
        ToastDialogHelper.showResToast(activity, R.string.screen_shot_not_support);
    }

    @Override
    public boolean sharePoster() {
        if (shareEntity == null && callback != null) {
            shareEntity = callback.getShareEntity();
        }
        recordAction(RecordManager.Action.SHARE_POSTER);
        if (shareEntity == null) {
            return false;
        }
        new PosterGenerator(activity, shareEntity).generate(new PosterCallback(this));
        return true;
    }

    @Override
    public void onDismiss () {
        if (callback != null) {
            callback.onDismiss();
        }
    }

    @Override
    public void onCancel () {
        if (callback != null) {
            callback.onCancel();
        }
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Reports a forward to the server. A newsId of -1 skips the request. Platforms map to numeric
     * codes: WeiBo sends 2, QQ and QZone send 3, and every other platform sends 1, so PYQ, WeiXin
     * and DingTalk all send 1.
     */
    public void recordShare(long newsId, RecordManager.Platform platform) {
        if (newsId == -1) {
            return;
        }
        int platformType = 1;
        if (platform == RecordManager.Platform.WeiBo) {
            platformType = 2;
        } else if (platform == RecordManager.Platform.QQ || platform == RecordManager.Platform.QQZone) {
            platformType = 3;
        }
        HashMap<String, Object> recommendParams = new HashMap<>();
        recommendParams.put("news_id", newsId);
        recommendParams.put("platform", platformType);
        HttpManager.getInstance().postData("forward", recommendParams, Object.class, new ForwardCallback(this));
    }

    public void setCallback(ShareListener callback) {
        this.callback = callback;
    }

    public void setResultListener(ShareHelper.OnShareResultListener listener) {
        resultListener = listener;
    }

    /**
     * Preloads start only when the main picture URL is non-empty. The mini program picture is
     * checked only inside that branch, so it is never preloaded without a main picture. Passing
     * null clears the entity, so later shares fall back to the listener.
     */
    public void setShareEntity(SocialShareEntity entity) {
        shareEntity = entity;
        if (shareEntity != null && !TextUtils.isEmpty(shareEntity.mPicUrl)) {
            //预加载分享用的图片
            ImageLoader.getInstance().loadWithCallback(activity, shareEntity.mPicUrl, new PosterImageCallback(this));
            if (!TextUtils.isEmpty(shareEntity.mPicUrlMiniProgram))
                ImageLoader.getInstance().loadWithCallback(activity, shareEntity.mPicUrlMiniProgram, new PosterPathCallback(this));
        }
    }

    /**
     * Null or empty input keeps the current type, so going back to link needs an explicit "link".
     */
    public void setContentType(String type) {
        if (!TextUtils.isEmpty(type)) {
            contentType = type;
        }
    }

    public boolean isMusic() {
        return contentType.equals("music");
    }

    public String getShareChannel() {
        return shareChannel;
    }

    public SocialShareEntity getShareEntity() {
        return shareEntity;
    }

    public boolean isImage() {
        return contentType.equals("image");
    }

    public boolean isVideo() {
        return contentType.equals("video");
    }

    public void setImageOnly(boolean isImageOnly) {
        imageOnly = isImageOnly;
    }

    /**
     * Receives the value passed to notifyResult, once for each share attempt that reaches it.
     */
    public interface OnShareResultListener {
        void onClick(boolean result);
    }
}
