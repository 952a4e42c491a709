/*
 * Receives the result of a follow request for a dynamic detail page: on success it writes the new
 * follow status into the detail adapter and redraws the follow button, while a failure leaves the
 * view unchanged.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;

class FollowStatusCallback implements FollowManager.FollowUserListener {
    final DynamicDetailFragment fragment;

    FollowStatusCallback(DynamicDetailFragment followerListFragment) {
        this.fragment = followerListFragment;
    }

    @Override // cn.pelnevik.www.covermedia.interaction.FollowManager.FollowUserListener
    public void onFollowResult(FollowFansEntity followFansEntity) {
        // The adapter entry at position 0 gets the status cast to byte; updateFollowButton then
        // redraws from the fragment's state.
        this.fragment.detailAdapter.updateFollowStatus(0, (byte) followFansEntity.getFollowStatus());
        this.fragment.updateFollowButton();
    }

    @Override // cn.pelnevik.www.covermedia.interaction.FollowManager.FollowUserListener
    public void onFailure() {

    }
}
