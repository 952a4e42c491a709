package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.callback.RecordingShareListener;
import cn.pelnevik.www.covermedia.record.RecordManager;

/**
 * Stand-in written from its caller (the class was missing): the share listener of the video detail
 * screen. The share content comes with the ShareCallback it is given to; each platform share is
 * recorded as a news share on this screen, except DingTalk, which is not recorded.
 */
class VideoDetailActionListener extends RecordingShareListener {
    final VideoDetailActivity activity;

    VideoDetailActionListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void recordShare(RecordManager.Platform platform) {
        RecordManager.recordShare(activity.getWhere(), platform, RecordManager.ShareType.NEWS);
    }

    @Override
    public void shareDingTalk() {
    }
}
