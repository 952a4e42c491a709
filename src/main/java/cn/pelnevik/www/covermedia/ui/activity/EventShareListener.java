/*
 * Share callback for the event screen that records which platform a share went to. The four share
 * methods for QQ, WeChat, Weibo and the WeChat timeline each log a share. Dismiss, cancel and
 * DingTalk record nothing, and getShareEntity supplies no content.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

class EventShareListener extends Object implements ShareListener {
    final EventActivity activity;

    EventShareListener(EventActivity activity) {
        this.activity = activity;
    }

    /**
     * Every share record passes null as the first argument, together with the platform and type
     * chosen by the caller.
     */
    private void recordShare(RecordManager.Platform platform, RecordManager.ShareType shareType) {
        RecordManager.recordShare(null, platform, shareType);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void shareDingTalk() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public SocialShareEntity getShareEntity() {
        return null;
    }

    @Override
    public void shareQQ(boolean isZone) {
        // isZone picks QQZone over plain QQ, so a true value records a QQ Zone share.
        recordShare(isZone ? RecordManager.Platform.QQZone : RecordManager.Platform.QQ, RecordManager.ShareType.EVENT);
    }

    @Override
    public void shareWeChat() {
        recordShare(RecordManager.Platform.WeiXin, RecordManager.ShareType.EVENT);
    }

    @Override
    public void shareWeibo() {
        recordShare(RecordManager.Platform.WeiBo, RecordManager.ShareType.EVENT);
    }

    @Override
    public void shareWeChatTimeline() {
        // Timeline shares are recorded under the PYQ platform.
        recordShare(RecordManager.Platform.PYQ, RecordManager.ShareType.EVENT);
    }
}
