package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.callback.RecordingShareListener;
import cn.pelnevik.www.covermedia.record.RecordManager;

/**
 * Written from its caller (UserCenterFragment.shareUserInfo): reports each share of the user's
 * home page as a RecordManager SHARE event carrying the platform ordinal and the user id, in the
 * way the other share callbacks do. The share entity is given to ShareHelper directly, so none is
 * supplied here.
 */
class UserCenterShareListener extends RecordingShareListener {
    final UserCenterFragment fragment;

    UserCenterShareListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void recordShare(RecordManager.Platform platform) {
        RecordManager.record(fragment.getWhere(), RecordManager.Action.SHARE,
                shareParams(platform, fragment.userInfo == null ? 0L : fragment.userInfo.getUserId()));
    }
}
