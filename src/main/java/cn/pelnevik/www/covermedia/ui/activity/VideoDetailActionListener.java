package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

/**
 * Stand-in written from its caller (the class was missing): the share listener of the video detail
 * screen. The share content comes with the ShareCallback it is given to; each platform share is
 * recorded as a news share on this screen.
 */
class VideoDetailActionListener implements ShareListener {
    final VideoDetailActivity activity;

    VideoDetailActionListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    private void recordShare(RecordManager.Platform platform) {
        RecordManager.recordShare(activity.getWhere(), platform, RecordManager.ShareType.NEWS);
    }

    @Override
    public SocialShareEntity getShareEntity() {
        return null;
    }

    @Override
    public void shareQQ(boolean isZone) {
        recordShare(isZone ? RecordManager.Platform.QQZone : RecordManager.Platform.QQ);
    }

    @Override
    public void shareWeChat() {
        recordShare(RecordManager.Platform.WeiXin);
    }

    @Override
    public void shareWeChatTimeline() {
        recordShare(RecordManager.Platform.PYQ);
    }

    @Override
    public void shareWeibo() {
        recordShare(RecordManager.Platform.WeiBo);
    }

    @Override
    public void shareDingTalk() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onCancel() {
    }
}
