package cn.pelnevik.www.covermedia.callback;

import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

/**
 * Written for the share listeners written since (DynamicShareCallback, UserCenterShareListener,
 * ShareStateListener, topicItemview.ShareCallback, VideoDetailActionListener), which share this one
 * copy: each platform share is reported through recordShare with its platform, no share entity is
 * supplied unless a listener gives one, and closing or cancelling the menu is not reported.
 */
public abstract class RecordingShareListener implements ShareListener {

    /** Reports one share to the given platform. */
    protected abstract void recordShare(RecordManager.Platform platform);

    /** The params of a SHARE event: the platform ordinal and the id of what was shared. */
    protected static HashMap<String, Object> shareParams(RecordManager.Platform platform, Object id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", platform.ordinal());
        params.put("id", id);
        return params;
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
        recordShare(RecordManager.Platform.DingTalk);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onCancel() {
    }
}
