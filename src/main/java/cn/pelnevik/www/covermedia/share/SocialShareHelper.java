/*
 * Shares a ready-made bitmap, such as a screenshot or a poster, to WeChat, WeChat Timeline, QQ,
 * Weibo or DingTalk. Every share method follows the same order. It first notifies the optional
 * ShareListener, then stops with an error toast if the bitmap or entity is missing. Next it logs
 * the channel through recordShareChannel and checks that the target app is available. Only then
 * does it share, attach the status listener and notify the callback. The QQ path shares a link
 * instead of the image when its flag is set. All five methods then send a forward count via
 * reportForward.
 */
package cn.pelnevik.www.covermedia.share;

import android.app.Activity;
import android.graphics.Bitmap;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.callback.ActionStateListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.login.share.DingTalkProvider;
import cn.pelnevik.www.covermedia.login.share.QqManager;
import cn.pelnevik.www.covermedia.login.share.ShareStatusListener;
import cn.pelnevik.www.covermedia.login.share.WeChatManager;
import cn.pelnevik.www.covermedia.login.share.WeiboManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.ScoreRuleManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.HashMap;
import java.util.Map;

public class SocialShareHelper implements ActionStateListener {

    private Activity activity;
    private ShareStatusListener statusListener;
    private cn.pelnevik.www.covermedia.callback.ShareListener callback;
    /**
     * Set through setShareListener; its share() is called first in every share method, even when
     * the share then fails validation.
     */
    private ShareListener listener;
    private Bitmap posterBitmap;
    private SocialShareEntity shareEntity;//分享bean实体
    /**
     * Selects which analytics event recordShareChannel logs: 0 for screenshot sharing, 1 for
     * poster sharing. Any other value logs nothing.
     */
    private int shareMode;

    public /**
     * 用于分享海报到第三方
     * 目前客户端中用于截屏分享和海报分享
     *
     * @param posterBitmap    海报bitmap
     * @param shareEntity     海报对应新闻实体
     */
    SocialShareHelper(Activity activity, Bitmap posterBitmap, SocialShareEntity shareEntity,
                      cn.pelnevik.www.covermedia.callback.ShareListener callback, ShareStatusListener statusListener,
                      int shareMode) {
        this.activity = activity;
        this.posterBitmap = posterBitmap;
        this.shareEntity = shareEntity;
        this.callback = callback;
        this.statusListener = statusListener;
        this.shareMode = shareMode;


    }

    /**
     * Returns 10 when ScoreRuleManager has a non-zero score id for the URL, and 0 otherwise. The
     * result is passed as the last argument of QqManager.shareLink.
     */
    private int getInstalledFlag(String mShareUrl) {
        int installedFlag = 0;
        if (ScoreRuleManager.getInstance().getScoreId(mShareUrl) != 0)
        {
            installedFlag = 10;
        }

        return installedFlag;
    }

    // shareMode：0 截屏分享，1 海报分享
    private void recordShareChannel(int way) {
        Map<String, Object> onExitMap = new HashMap<>();

        // The way codes come from the callers: 0 WeChat, 1 Timeline, 2 QQ image, 3 QQ link, 4
        // Weibo, 5 DingTalk. Screenshot mode sends them as "way" with the news id; poster mode
        // sends them as "type" without one.
        if (shareMode == 0) {
            onExitMap.put("newsId", shareEntity.news_id);
            onExitMap.put("way", way);
            RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.SCREEN_SHOT_SHARE_CHANNEL, onExitMap);
        } else if (shareMode == 1) {
            onExitMap.put("type", way);
            RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_SHARE_ITEM_IN_POSTER, onExitMap);
        }

    }

    @Override
    public boolean isMusic() {
        return false;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public boolean isLiveStream() {
        return false;
    }

    public void reportForward(long newsId, RecordManager.Platform platform) {
        // A news id of -1 means no article, so no forward request is sent.
        if (newsId == -1) return;
        int type;
        // Maps the platform to the server's type code: WeiXin and PYQ give 1, WeiBo gives 2, QQ
        // and QQZone give 3. Any other platform, such as DingTalk, also falls back to 1.
        if (platform == RecordManager.Platform.WeiXin || platform == RecordManager.Platform.PYQ) {
            type = 1;
        } else if (platform == RecordManager.Platform.WeiBo) {
            type = 2;
        } else if (platform == RecordManager.Platform.QQ || platform == RecordManager.Platform.QQZone) {
            type = 3;
        } else {
            type = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("news_id", newsId);
        map.put("platform", type);
        HttpManager.getInstance().postData("forward", map, Object.class, new ForwardCallback2(this));
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onCancel() {

    }

    public void setShareListener(ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shareWeChat() {
        if (listener != null) listener.share();

        // Both the bitmap and the entity are read further down, through shareImage and
        // shareEntity.news_id. Without this check a missing one would cause a NullPointerException
        // there.
        if (posterBitmap == null || shareEntity == null) {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.screen_shot_share_error));
            return false;
        }
        boolean result = false;
        // The channel is recorded before the install check, so the click is logged even when
        // WeChat is missing.
        recordShareChannel(0);
        if (WeChatManager.getInstance().isWxAppInstalled()) {
            // The boolean argument chooses the target: false shares to a chat here, and true in
            // shareWeChatTimeline posts to the timeline. Only these two WeChat methods return the
            // SDK result.
            result = WeChatManager.getInstance().shareImage(activity, posterBitmap, false);
            WeChatManager.getInstance().setListener(statusListener);
            if (callback != null) {
                callback.shareWeChat();
            }

            //转发统计
            reportForward(shareEntity.news_id, RecordManager.Platform.WeiXin);

        } else {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.wechat_uninstall));
        }
        return result;
    }

    @Override
    public boolean shareWeChatTimeline() {
        if (listener != null) listener.share();

        if (posterBitmap == null || shareEntity == null) {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.screen_shot_share_error));
            return false;
        }
        boolean result = false;
        recordShareChannel(1);
        if (WeChatManager.getInstance().isWxAppInstalled()) {
            result = WeChatManager.getInstance().shareImage(activity, posterBitmap, true);
            WeChatManager.getInstance().setListener(statusListener);
            if (callback != null) {
                callback.shareWeChatTimeline();
            }

            //转发统计
            reportForward(shareEntity.news_id, RecordManager.Platform.PYQ);

        } else {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.wechat_uninstall));
        }
        return result;
    }

    @Override
    public boolean shareQQ(boolean flag) {
        if (listener != null) listener.share();

        if (posterBitmap == null || shareEntity == null) {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.screen_shot_share_error));
            return false;
        }
        QqManager qqManager = QqManager.getInstance();
        // Unlike the WeChat and Weibo paths, QQ records the channel only after QQ is confirmed to
        // be usable.
        if (qqManager != null && qqManager.isSsoSupported(activity)) {
            if (!flag)
                recordShareChannel(2);
            else
                recordShareChannel(3);
            if (!flag) {
                QqManager.getInstance().shareImage(activity, posterBitmap);
            } else {
                // Link mode shares the entity's title, brief, URL and picture rather than
                // posterBitmap.
                QqManager.getInstance().shareLink(activity, shareEntity.mTitle, shareEntity.mBrief, shareEntity.mShareUrl, shareEntity.mPicUrl, getInstalledFlag(shareEntity.mShareUrl));
            }
            QqManager.getInstance().setListener(statusListener);
            // Both QQ modes report the forward as QQZone; reportForward maps QQ and QQZone to the
            // same type, 3.
            if (callback != null)
                callback.shareQQ(flag);

            //转发统计
            reportForward(shareEntity.news_id, RecordManager.Platform.QQZone);

        } else {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.qq_uninstall));
        }

        // Returns true after validation even when QQ was unavailable and only a toast was shown;
        // shareWeibo does the same.
        return true;
    }

    @Override
    public boolean shareWeibo() {

        if (listener != null) listener.share();
        if (posterBitmap == null || shareEntity == null) {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.screen_shot_share_error));
            return false;
        }
        // Recorded before the Weibo install check, so attempts without the app are still logged.
        recordShareChannel(4);

        WeiboManager weiboManager = WeiboManager.getInstance();
        if (weiboManager != null && weiboManager.isInstalled(activity)) {
            WeiboManager.getInstance().shareImage(activity, null, posterBitmap);
            WeiboManager.getInstance().setListener(statusListener);
            if (callback != null) {
                callback.shareWeibo();
            }

            //转发统计
            reportForward(shareEntity.news_id, RecordManager.Platform.WeiBo);
        } else {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.weibo_uninstall));
        }

        return true;
    }

    @Override
    public void shareDingTalk() {
        if (listener != null) listener.share();

        if (posterBitmap == null || shareEntity == null) {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.screen_shot_share_error));
            return;
        }

        recordShareChannel(5);
        DingTalkProvider dingTalkProvider = DingTalkProvider.getInstance();
        // Needs both an installed DingTalk and a supported API level. reportForward sends type 1
        // for DingTalk, because it falls through to the default branch.
        if (dingTalkProvider.isInstalled(activity) && dingTalkProvider.isApiSupported(activity)) {
            dingTalkProvider.shareImage(activity, posterBitmap);
            dingTalkProvider.setListener(statusListener);
            if (callback != null) {
                callback.shareDingTalk();
            }

            //转发统计
            reportForward(shareEntity.news_id, RecordManager.Platform.DingTalk);

        } else {
            ToastDialogHelper.showTextToast(activity, activity.getString(R.string.dingtalk_unsupport));
        }

    }

    public SocialShareEntity getShareEntity() {
        return shareEntity;
    }

    /**
     * Called at the start of each share method so that the host, such as PosterShareDialog, can
     * react to the tap before the share goes through.
     */
    public interface ShareListener {
        void share();
    }

}
