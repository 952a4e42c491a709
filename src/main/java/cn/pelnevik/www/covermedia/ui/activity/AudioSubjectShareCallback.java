/*
 * Records share analytics for an audio subject screen. Each platform share method builds a map
 * holding that platform's RecordManager.Platform ordinal and a type of 8, then passes it to
 * RecordManager.recordWithParams under the SHARE action. getShareEntity asks the owning activity
 * for the content to share.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.callback.ShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

class AudioSubjectShareCallback implements ShareListener {
    /**
     * Owning activity; it is used only to supply the share content.
     */
    final AudioSubjectActivity activity;

    AudioSubjectShareCallback(AudioSubjectActivity audioSubjectActivity) {
        this.activity = audioSubjectActivity;

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void shareQQ(boolean isZone) {
        HashMap<String, Object> data = new HashMap<>();
        // isZone picks between the two QQ constants. The map stores the enum ordinal, so
        // reordering RecordManager.Platform would change the recorded numbers.
        RecordManager.Platform platform = isZone ? RecordManager.Platform.QQZone : RecordManager.Platform.QQ;
        data.put("platform", platform.ordinal());
        data.put("type", 8);
        RecordManager.recordWithParams(null, RecordManager.Action.SHARE,data);
    }

    @Override
    public void shareWeChatTimeline() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("platform", RecordManager.Platform.PYQ.ordinal());
        data.put("type", 8);
        RecordManager.recordWithParams(null, RecordManager.Action.SHARE, data);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void shareDingTalk() {

    }

    @Override
    public void shareWeChat() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("platform", RecordManager.Platform.WeiXin.ordinal());
        data.put("type", 8);
        RecordManager.recordWithParams(null, RecordManager.Action.SHARE, data);
    }

    @Override
    public void shareWeibo() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("platform", RecordManager.Platform.WeiBo.ordinal());
        data.put("type", 8);
        RecordManager.recordWithParams(null, RecordManager.Action.SHARE, data);
    }

    @Override
    public SocialShareEntity getShareEntity() {
        // Asks the activity on every call and caches nothing, so the share sheet gets whatever the
        // activity returns at that moment.
        return activity.getShareEntity();
    }
}
