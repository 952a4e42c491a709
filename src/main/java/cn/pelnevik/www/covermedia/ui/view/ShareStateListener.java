package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

/**
 * Written from its caller (VideoBtnsViews.setShareInfo): supplies the view's share entity and
 * reports each share of the video as a RecordManager SHARE event carrying the platform ordinal
 * and the video id, in the way the other share callbacks do.
 */
class ShareStateListener implements ShareListener {
    final VideoBtnsViews view;

    ShareStateListener(VideoBtnsViews view) {
        this.view = view;
    }

    private void recordShare(RecordManager.Platform platform) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", platform.ordinal());
        params.put("id", view.videoId);
        params.put("type", RecordManager.ShareType.NEWS.ordinal());
        RecordManager.record(RecordManager.Where.PAGE_VIDIO, RecordManager.Action.SHARE, params);
    }

    @Override
    public SocialShareEntity getShareEntity() {
        return view.shareEntity;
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
        recordShare(RecordManager.Platform.DingTalk);
    }

    /**
     * Closing or cancelling the menu is not reported.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onCancel() {
    }
}
