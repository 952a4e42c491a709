package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import cn.pelnevik.www.covermedia.callback.RecordingShareListener;
import cn.pelnevik.www.covermedia.data.entity.SocialShareEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

/**
 * Written from its caller (DynamicItemPresenter.share): supplies the dynamic's share entity and
 * reports each share of the dynamic as a RecordManager SHARE event carrying the platform ordinal
 * and the dynamic id, in the way the other share callbacks do.
 */
class ShareCallback extends RecordingShareListener {
    final DynamicItemPresenter presenter;

    ShareCallback(DynamicItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void recordShare(RecordManager.Platform platform) {
        RecordManager.record(RecordManager.getCurrentWhere(), RecordManager.Action.SHARE,
                shareParams(platform, presenter.dynamicItem.getDynamicId()));
    }

    @Override
    public SocialShareEntity getShareEntity() {
        return presenter.dynamicItem.getShareInfo();
    }
}
