/*
 * Share-menu callback with one method per target platform. getShareEntity supplies the content to
 * share, and onDismiss and onCancel report how the menu closed.
 */
package cn.pelnevik.www.covermedia.callback;

import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;

public interface ShareListener {
    void onDismiss();
    void shareQQ(boolean isZone);
    SocialShareEntity getShareEntity();
    void shareWeChat();
    void shareWeChatTimeline();
    void shareWeibo();
    void shareDingTalk();
    void onCancel();
}
