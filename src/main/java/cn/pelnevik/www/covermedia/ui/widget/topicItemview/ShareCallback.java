package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

/**
 * Written from its caller (DynamicItemPresenter.share): supplies the dynamic's share entity and
 * reports each share of the dynamic as a RecordManager SHARE event carrying the platform ordinal
 * and the dynamic id, in the way the other share callbacks do.
 */
class ShareCallback implements ShareListener {
    final DynamicItemPresenter presenter;

    ShareCallback(DynamicItemPresenter presenter) {
        this.presenter = presenter;
    }

    private void recordShare(RecordManager.Platform platform) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", platform.ordinal());
        params.put("id", presenter.dynamicItem.getDynamicId());
        RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.SHARE, params);
    }

    @Override
    public SocialShareEntity getShareEntity() {
        return presenter.dynamicItem.getShareInfo();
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
