package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.callback.RecordingShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

/**
 * Written from its caller (VideoBtnsViews.setShareInfo): supplies the view's share entity and
 * reports each share of the video as a RecordManager SHARE event carrying the platform ordinal
 * and the video id, in the way the other share callbacks do.
 */
class ShareStateListener extends RecordingShareListener {
    final VideoBtnsViews view;

    ShareStateListener(VideoBtnsViews view) {
        this.view = view;
    }

    @Override
    protected void recordShare(RecordManager.Platform platform) {
        HashMap<String, Object> params = shareParams(platform, view.videoId);
        params.put("type", RecordManager.ShareType.NEWS.ordinal());
        RecordManager.record(RecordManager.Where.PAGE_VIDIO, RecordManager.Action.SHARE, params);
    }

    @Override
    public SocialShareEntity getShareEntity() {
        return view.shareEntity;
    }
}
