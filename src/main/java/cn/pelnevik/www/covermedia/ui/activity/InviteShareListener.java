/*
 * Records share events from the invite page. Each platform callback passes its platform to
 * RecordManager.recordShare with share type INVITE. QQ and QZone share one callback and are told
 * apart by the toQzone flag.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

class InviteShareListener implements ShareListener {
    final InviteHandler handler;

    InviteShareListener(InviteHandler handler) {
        this.handler = handler;
    }

    /**
     * Passes null as the first argument to recordShare, so only the platform and share type vary
     * between calls.
     */
    private void shareToPlatform(RecordManager.Platform platform, RecordManager.ShareType shareType) {
        RecordManager.recordShare(
                null,
                platform,
                shareType
        );
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void shareQQ(boolean toQzone) {
        // True maps to Platform.QQZone and false to Platform.QQ; both are recorded as INVITE
        // shares.
        if (toQzone) {
            shareToPlatform(RecordManager.Platform.QQZone, RecordManager.ShareType.INVITE);
        } else {
            shareToPlatform(RecordManager.Platform.QQ, RecordManager.ShareType.INVITE);
        }
    }

    @Override
    public void shareWeChatTimeline() {
        shareToPlatform(RecordManager.Platform.PYQ, RecordManager.ShareType.INVITE);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void shareDingTalk() {

    }

    @Override
    public void shareWeChat() {
        shareToPlatform(RecordManager.Platform.WeiXin, RecordManager.ShareType.INVITE);
    }

    @Override
    public void shareWeibo() {
        shareToPlatform(RecordManager.Platform.WeiBo, RecordManager.ShareType.INVITE);
    }

    @Override
    public SocialShareEntity getShareEntity() {
        return null;
    }
}
