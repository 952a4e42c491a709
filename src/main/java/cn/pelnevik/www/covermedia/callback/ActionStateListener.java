package cn.pelnevik.www.covermedia.callback;

/**
 * The share actions a share menu or poster dialog passes on (ShareHelper, SocialShareHelper).
 * The share methods return whether the share was started. copyLink, shareScreenShotToNews and
 * sharePoster are only offered by a listener that overrides them, and the content-type checks
 * are false unless a listener says otherwise.
 */
public interface ActionStateListener {

    boolean shareQQ(boolean isZone);

    void shareDingTalk();

    void onDismiss();

    void onCancel();

    boolean shareWeChat();

    boolean shareWeChatTimeline();

    boolean shareWeibo();

    default boolean copyLink() {
        return false;
    }

    default boolean shareScreenShotToNews() {
        return false;
    }

    default boolean sharePoster() {
        return false;
    }

    default boolean isMusic() {
        return false;
    }

    default boolean isVideo() {
        return false;
    }

    default boolean isLiveStream() {
        return false;
    }
}
