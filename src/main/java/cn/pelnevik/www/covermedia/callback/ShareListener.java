package cn.pelnevik.www.covermedia.callback;

import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;

/**
 * Share flow callbacks; getShareEntity supplies the content to be shared.
 */
public interface ShareListener {
    void onShareStart();
    void setShareEnabled(boolean visible);
    SocialShareEntity getShareEntity();
    void onShareBegin();
    void onShareDone();
    void onShareRetry();
    void onShareReset();
    void onShareClose();
}
