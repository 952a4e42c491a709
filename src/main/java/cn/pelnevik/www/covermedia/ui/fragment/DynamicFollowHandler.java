/*
 * Receives follow results for a DynamicDetailFragment. It writes the new status, narrowed to a
 * byte, into adapter item 0 and redraws the follow button; a failure changes nothing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;

class DynamicFollowHandler implements FollowManager.FollowUserListener {
    final DynamicDetailFragment fragment;

    DynamicFollowHandler(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFollowResult(FollowFansEntity entity) {
        fragment.detailAdapter.updateFollowStatus(0,(byte)entity.getFollowStatus());
        fragment.updateFollowButton();

    }

    @Override
    public void onFailure() {

    }
}
