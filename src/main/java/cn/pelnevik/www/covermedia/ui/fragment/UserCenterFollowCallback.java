/*
 * FollowManager listener held for the user center fragment, with empty failure and result
 * callbacks, so follow outcomes are ignored here.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;

class UserCenterFollowCallback implements FollowManager.FollowUserListener {
    final UserCenterFragment fragment;

    UserCenterFollowCallback(UserCenterFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onFollowResult(FollowFansEntity data) {

    }
}
