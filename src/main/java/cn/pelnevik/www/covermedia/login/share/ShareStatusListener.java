/*
 * Lets a caller hear whether a share failed, was cancelled or succeeded.
 */
package cn.pelnevik.www.covermedia.login.share;

/**
 * @包名: cn.pelnevik.www.covermedia.login.share
 */
public interface ShareStatusListener {
    void onShareFail();

    void onShareCancel();

    void onShareSuccess();
}
