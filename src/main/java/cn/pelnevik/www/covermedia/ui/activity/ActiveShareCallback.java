/*
 * Turns share-panel actions on the host activity into either a server tracking post or a local
 * share record, depending on the activity's pageType. For pageType 1, each share method posts to
 * "trackLandingPageBehavior" with a single "way" entry naming the target and makes no local
 * record. For every other pageType, the method pairs a RecordManager platform with a share type
 * and passes them to the activity's recordShare. pageType is read each time a method runs, so it
 * must be set before a share action fires. Dismiss, cancel and the DingTalk share do nothing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import app.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

class ActiveShareCallback implements ShareListener{
    /**
     * Host whose pageType picks the branch in every share method and whose recordShare receives
     * the local records.
     */
    final NewActiveContainerActivity activity;

    ActiveShareCallback(NewActiveContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {}

    @Override
    public void shareDingTalk() {}

    @Override
    public void onCancel() {}

    @Override
    public SocialShareEntity getShareEntity() {
        // Returns null on every call, so a caller gets no share entity from this listener.
        return null;
    }

    @Override
    public void shareWeibo() {
        // pageType 1 takes the server-tracking path only; the local recordShare branch below is
        // skipped.
        if (activity.pageType == 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("way", "weibo");
            // The response is decoded as plain Object, so no payload field is relied on; what
            // happens next is up to the callback, which holds this listener.
            HttpManager.getInstance().postData("trackLandingPageBehavior", params, Object.class, new PassthroughHttpCallback(this));
        } else {
            RecordManager.Platform platform;
            RecordManager.ShareType shareType;
            // Only pageType 2 yields ShareType.XIAOFENG; every other value except 1, such as 0 or
            // 3, gets ACTIVITY. For example, pageType 3 records (WeiBo, ACTIVITY).
            if (activity.pageType == 2){
                platform = RecordManager.Platform.WeiBo;
                shareType = RecordManager.ShareType.XIAOFENG;
            }else {
                platform = RecordManager.Platform.WeiBo;
                shareType = RecordManager.ShareType.ACTIVITY;
            }
            activity.recordShare(platform, shareType);
        }
    }

    @Override
    public void shareWeChatTimeline() {
        // Same pageType split as shareWeibo, with platform PYQ and way value "weixinPYQ"; the
        // response goes to a ResultCallback.
        if (activity.pageType == 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("way", "weixinPYQ");
            HttpManager.getInstance().postData("trackLandingPageBehavior", params, Object.class, new ResultCallback(this));
        } else {
            RecordManager.Platform platform;
            RecordManager.ShareType shareType;
            if (activity.pageType == 2){
                platform = RecordManager.Platform.PYQ;
                shareType = RecordManager.ShareType.XIAOFENG;
            }else {
                platform = RecordManager.Platform.PYQ;
                shareType = RecordManager.ShareType.ACTIVITY;
            }
            activity.recordShare(platform, shareType);
        }
    }

    @Override
    public void shareWeChat() {
        // Same pageType split as shareWeibo, with platform WeiXin and way value "weixinHY".
        if (activity.pageType == 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("way", "weixinHY");
            HttpManager.getInstance().postData("trackLandingPageBehavior", params, Object.class, new ResultCallback(this));
        } else {
            RecordManager.Platform platform;
            RecordManager.ShareType shareType;
            if (activity.pageType == 2){
                platform = RecordManager.Platform.WeiXin;
                shareType = RecordManager.ShareType.XIAOFENG;
            }else {
                platform = RecordManager.Platform.WeiXin;
                shareType = RecordManager.ShareType.ACTIVITY;
            }
            activity.recordShare(platform, shareType);
        }
    }

    @Override
    public void shareQQ(boolean isZon) {
        // isZon selects the target before pageType is checked: true maps to QQZone with
        // "kongjian", false maps to QQ with "QQ".
        if (isZon) {
            if (activity.pageType == 1){
                Map<String, Object> params = new HashMap<>();
                params.put("way", "kongjian");
                // The QQZone tracking post hands its response to SilentCallback rather than the
                // callback the other targets use.
                HttpManager.getInstance().postData("trackLandingPageBehavior", params, Object.class, new SilentCallback(this));
            } else {
                RecordManager.Platform platform;
                RecordManager.ShareType shareType;
                // Same rule as the other targets: pageType 2 records XIAOFENG and any other non-1
                // value records ACTIVITY.
                if (activity.pageType == 2){
                    platform = RecordManager.Platform.QQZone;
                    shareType = RecordManager.ShareType.XIAOFENG;
                }else {
                    platform = RecordManager.Platform.QQZone;
                    shareType = RecordManager.ShareType.ACTIVITY;
                }
                activity.recordShare(platform, shareType);
            }
        } else {
            if (activity.pageType == 1) {
                Map<String, Object> params = new HashMap<>();
                params.put("way", "QQ");
                // The plain QQ tracking post uses ChannelResultCallback for its response.
                HttpManager.getInstance().postData("trackLandingPageBehavior", params, Object.class, new ChannelResultCallback(this));
            } else {
                RecordManager.Platform platform;
                RecordManager.ShareType shareType;
                if (activity.pageType == 2){
                    platform = RecordManager.Platform.QQ;
                    shareType = RecordManager.ShareType.XIAOFENG;
                }else {
                    platform = RecordManager.Platform.QQ;
                    shareType = RecordManager.ShareType.ACTIVITY;
                }
                activity.recordShare(platform, shareType);
            }
        }
    }
}
