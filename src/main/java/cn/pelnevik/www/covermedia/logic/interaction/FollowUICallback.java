package cn.pelnevik.www.covermedia.logic.interaction;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.UserCenterEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;

/**
 * Recreated from its caller (the type was missing from the tree): follow callbacks for views that
 * only need the new follow state of a user.
 */
public class FollowUICallback {

    /**
     * A FollowManager listener for a follow or unfollow request. The result's follow status is
     * handed on as the entity's type, the one the fans rows show (1 followed, 3 followed both
     * ways, 0 and 2 not followed); follow is true for types 1 and 3. A failure changes nothing.
     */
    public abstract static class FollowUserCallback implements FollowManager.FollowUserListener {

        public abstract void onStateChanged(boolean follow, UserCenterEntity entity);

        @Override
        public void onFollowResult(FollowFansEntity result) {
            UserCenterEntity entity = new UserCenterEntity();
            entity.setType(result.getFollowStatus());
            onStateChanged(result.getFollowStatus() == 1 || result.getFollowStatus() == 3, entity);
        }

        @Override
        public void onFailure() {
        }
    }
}
