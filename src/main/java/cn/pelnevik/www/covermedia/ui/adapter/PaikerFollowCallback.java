/*
 * Receives the result of a follow request started by PaikerFollowAction. It copies the returned
 * follow status onto the holder's entity and redraws the follow icon; a failure changes nothing.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;

class PaikerFollowCallback implements FollowManager.FollowUserListener {
    final PaikerFollowAction action;

    PaikerFollowCallback(PaikerFollowAction action) {
        this.action = action;
    }

    @Override
    public void onFollowResult(FollowFansEntity result) {
        action.holder.entity.setFollow_status(result.getFollowStatus());
        action.holder.updateFollowIcon();
    }

    @Override
    public void onFailure() {

    }
}
