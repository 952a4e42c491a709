package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;

/**
 * Stand-in written from its caller (the class was missing): the share listener of the topic home
 * page. It supplies the page's share info; ShareHelper records each share itself, so the platform
 * results need nothing more here.
 */
class ShareResultListener implements ShareListener {
    final TopicHomePageActivity activity;

    ShareResultListener(TopicHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public SocialShareEntity getShareEntity() {
        return activity.homePageEntity == null ? null : activity.homePageEntity.getShareInfo();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void shareQQ(boolean isZone) {
    }

    @Override
    public void shareWeChat() {
    }

    @Override
    public void shareWeChatTimeline() {
    }

    @Override
    public void shareWeibo() {
    }

    @Override
    public void shareDingTalk() {
    }

    @Override
    public void onCancel() {
    }
}
