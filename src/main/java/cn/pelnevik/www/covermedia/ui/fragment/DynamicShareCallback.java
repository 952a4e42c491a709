package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.callback.RecordingShareListener;
import cn.pelnevik.www.covermedia.record.RecordManager;

/**
 * Written from its caller (DynamicDetailFragment.share): reports each share of the dynamic as a
 * RecordManager SHARE event carrying the platform ordinal and the dynamic id, in the way the other
 * share callbacks do. The share entity is given to ShareHelper directly, so none is supplied here.
 */
class DynamicShareCallback extends RecordingShareListener {
    final DynamicDetailFragment fragment;

    DynamicShareCallback(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void recordShare(RecordManager.Platform platform) {
        RecordManager.record(fragment.getWhere(), RecordManager.Action.SHARE,
                shareParams(platform, fragment.dynamicItem.getDynamic_id()));
    }
}
