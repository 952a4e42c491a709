/*
 * Follow-user listener for the user center whose onFailure and onFollowResult are both empty, so
 * neither outcome changes the fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;

class UserCenterFansCallback implements FollowManager.FollowUserListener {
    final UserCenterFragment fragment;

    UserCenterFansCallback(UserCenterFragment f) {
        this.fragment = f;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onFollowResult(FollowFansEntity data) {

    }
}
