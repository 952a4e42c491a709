/*
 * Receives the fan list of an account from FollowManager and fills MyFansFollowFragment's adapter
 * with it. Each callback first returns if the fragment is finishing, then stops the refresh
 * spinner. An empty or failed load shows an empty message: one text when the account is the
 * logged-in user's own, another when it belongs to someone else. Every load that reaches the empty
 * or loaded branch posts a FollowTopicFansCountEvent with the fan total, which is 0 when the list
 * is empty.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.event.FollowTopicFansCountEvent;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class MyFansFollowCallback implements FollowManager.FansListListener {
    final MyFansFollowFragment fragment;

    MyFansFollowCallback(MyFansFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // This guard keeps a late response from touching a fragment that is being torn down.
        if (fragment.isFinishing()) {
            return;
        }
        fragment.superRecyclerView.setRefreshing(false);
        // The shown account is the user's own only when someone is logged in and the ids match; in
        // every other case the second message is used.
        if (LoginManager.getInstance().isLoggedIn() && fragment.accountId == LoginManager.getInstance().getLoginResult().account_id) {
            fragment.showEmptyView(R.string.empty_follow_user);
        } else {
            fragment.showEmptyView(R.string.empty_user_follow_user);
        }
    }

    @Override
    public void onFansLoaded(FollowFansEntity entity) {
        if (fragment.isFinishing()) {
            return;
        }
        fragment.superRecyclerView.setRefreshing(false);
        // A missing context, a null entity and an empty list all take the empty path.
        if (fragment.getContext() == null || entity == null || EmptyCheckUtil.isEmptyList(entity.getList())) {
            // Old rows are cleared so the adapter keeps no stale fans behind the empty message.
            if (!EmptyCheckUtil.isEmptyList(fragment.adapter.getData())) {
                fragment.adapter.getData().clear();
            }
            if (LoginManager.getInstance().isLoggedIn() && fragment.accountId == LoginManager.getInstance().getLoginResult().account_id) {
                fragment.showEmptyView(R.string.empty_follow_user);
            } else {
                fragment.showEmptyView(R.string.empty_user_follow_user);
            }
            FollowTopicFansCountEvent event = new FollowTopicFansCountEvent();
            event.type = FollowTopicFansCountEvent.FOLLOW_COUNT_TYPE_FANS;
            event.count = 0;
            EventBus.getDefault().post(event);
        } else {
            List models = fragment.convertFansList(entity.getList());
            // The load-more item is appended once the returned rows reach the total; for example,
            // with 15 rows and a total of 15 it is added, and with 10 of 15 it is not.
            if (entity.getList().size() >= entity.getTotal()) {
                models.add(fragment.adapter.createLoadMoreItem());
            }
            fragment.adapter.setMaxCount(entity.getTotal());
            fragment.adapter.setData(models);
            // The page advances only after rows have been loaded, so an empty result leaves the
            // paging where it was.
            fragment.page++;
            FollowTopicFansCountEvent event = new FollowTopicFansCountEvent();
            event.type = FollowTopicFansCountEvent.FOLLOW_COUNT_TYPE_FANS;
            event.count = entity.getTotal();
            EventBus.getDefault().post(event);
        }
    }
}
