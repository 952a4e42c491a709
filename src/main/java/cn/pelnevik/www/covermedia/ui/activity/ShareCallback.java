/*
 * Reports share actions back to the activity. Each platform callback builds a fresh map whose
 * "platform" entry is the ordinal of the matching RecordManager.Platform constant, then calls
 * activity.reportShare with the stored news entity and share type. It provides no share entity of
 * its own. The DingTalk, cancel and dismiss callbacks do nothing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

/**
 * @ClassName: ShareCallback
 * @PackageName: cn.pelnevik.www.covermedia.ui.activity
 * @Description: 分享结果回调
 */
class ShareCallback implements ShareListener {
    final BaseActivity activity;
    final NewsListItemEntity entity;
    final RecordManager.ShareType shareType;

    ShareCallback(BaseActivity activity,NewsListItemEntity entity, RecordManager.ShareType shareType) {
        this.activity=activity;
        this.entity=entity;
        this.shareType=shareType;
    }

    @Override
    public SocialShareEntity getShareEntity() {
        return null;
    }

    @Override
    public void shareWeChat() {
        HashMap<String,Object> extra=new HashMap<>();
        // The reported value is the enum ordinal, so it depends on the declaration order of
        // RecordManager.Platform; reordering its constants changes what gets reported.
        extra.put("platform",RecordManager.Platform.WeiXin.ordinal());
        activity.reportShare(extra,entity, shareType);
    }

    @Override
    public void shareWeibo() {
        HashMap<String,Object> extra=new HashMap<>();
        extra.put("platform",RecordManager.Platform.WeiBo.ordinal());
        activity.reportShare(extra,entity, shareType);
    }

    @Override
    public void shareQQ(boolean isZone) {
        HashMap<String,Object> extra=new HashMap<>();
        // isZone chooses between the QQZone and QQ constants; both are reported through the same
        // "platform" key.
        extra.put("platform",isZone ? RecordManager.Platform.QQZone.ordinal() : RecordManager.Platform.QQ.ordinal());
        activity.reportShare(extra,entity, shareType);
    }

    @Override
    public void shareWeChatTimeline() {
        HashMap<String,Object> extra=new HashMap<>();
        extra.put("platform",RecordManager.Platform.PYQ.ordinal());
        activity.reportShare(extra,entity, shareType);
    }

    @Override
    public void shareDingTalk() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {

    }
}
