/*
 * Static entry points for social features: opening user, topic and post screens, following users
 * and topics, and loading follow, fan and topic lists. Follow and unfollow go through
 * LoginManager.startLoginThen with a task that later calls requestUserFollow or
 * requestTopicOperate, whose replies reach FollowFansCallback and TopicOperateCallback. List loads
 * post straight to the HTTP layer with a page size of 15 and hand the reply to the list callbacks.
 * Several public methods are aliases forwarding to one implementation.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;
import android.content.Intent;

import app.http.HttpManager;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.FollowTopicEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.share.CurrentPageTracker;
import cn.pelnevik.www.covermedia.ui.activity.DynamicDetailActivity;
import cn.pelnevik.www.covermedia.ui.activity.TopicCollectionActivity;
import cn.pelnevik.www.covermedia.ui.activity.TopicHomePageActivity;
import cn.pelnevik.www.covermedia.ui.activity.UserCenterActivity;
import cn.pelnevik.www.covermedia.ui.widget.DynamicPraiseDialog;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.HashMap;

public class FollowManager {
    /**
     * Needed only for the instance method requestFollowList; every other member is static.
     */
    public static final FollowManager INSTANCE = new FollowManager();

    /**
     * Opens the user center of the user or account id; the other one may be 0.
     */
    public static void openUserCenter(Context context, long userId, long accountId) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("account_id", accountId);
        context.startActivity(intent);
    }

    /**
     * openUserHome, openUserPage and openUserHomePage all forward unchanged to openUserCenter.
     */
    public static void openUserHome(Context context, long userId, long accountId) { openUserCenter(context, userId, accountId); }

    public static void openUserPage(Context context, long userId, long accountId) { openUserCenter(context, userId, accountId); }

    public static void openUserHomePage(Context context, long userId, long accountId) { openUserCenter(context, userId, accountId); }

    /**
     * follow and unfollow forward to followUser and unfollowUser.
     */
    public static void follow(Context context, long accountId, FollowUserListener callback) { followUser(context, accountId, callback); }

    public static void unfollow(Context context, long accountId, FollowUserListener callback) { unfollowUser(context, accountId, callback); }

    /**
     * This instance overload loads topics through loadTopics, query type 2, and shares nothing
     * with the private six-argument overload.
     */
    public void requestFollowList(Context context, int page, TopicListListener callback) { loadTopics(context, page, callback); }

    public static void openTopicCollection(Context context) {
        context.startActivity(new Intent(context, TopicCollectionActivity.class));
    }

    /**
     * queryType and type are sent as type and followStatus; loadFollowers passes 1 and 1,
     * loadFollowing 2 and 1. An accountId of 0 leaves out account_id.
     */
    private static void requestFollowList(Context context, int page, long accountId, int queryType, int type, FansListListener callback) {
        HashMap params = new HashMap();
        params.put("page", page);
        params.put("pageSize", 15);
        if (accountId != 0L) {
            params.put("account_id", accountId);
        }
        params.put("type", queryType);
        params.put("followStatus", type);
        HttpManager.getInstance()
            .postData("user/followList",
                params,
                FollowFansEntity.class,
                new FollowFansListCallback(callback));
    }

    public static void loadFollowers(Context context, int page, long accountId, FansListListener callback) {
        requestFollowList(context, page, accountId, 1, 1, callback);
    }

    /**
     * accountId passes through unchanged, so 0 omits account_id and -1 switches to query type 2 as
     * in loadTopics.
     */
    public static void loadFollowedTopics(Context context, int page, long accountId, TopicListListener callback) {
        requestTopicList(context, page, accountId, callback);
    }

    public interface TopicListListener {
        void onTopicsLoaded(FollowTopicEntity data);

        void onFailure();
    }

    public static void loadTopics(Context context, int page, TopicListListener callback) {
        // -1 makes requestTopicList send query type 2 with no account_id.
        requestTopicList(context, page, -1L, callback);
    }

    public static void openDynamicDetail(Context context, long id) {
        Intent intent
            = new Intent(context, DynamicDetailActivity.class);
        // The key must match what DynamicDetailActivity reads.
        intent.putExtra("danamic_id", id);
        context.startActivity(intent);
    }

    public static void noop(Context context, long id, long number) {

    }

    public static void followTopic(Context context, long accountId, TopicOpListener callback) {
        // The request is wrapped in a task for LoginManager; FollowTopicRunnable sends operate
        // type 0.
        LoginManager.getInstance().startLoginThen(context, new FollowTopicRunnable(context, accountId, callback));
    }

    public static void followUser(Context context, long accountId, FollowUserListener callback) {
        LoginManager.getInstance().startLoginThen(context, new FollowUserRunnable(context, accountId, callback));
    }

    public static void openDynamicDetailWithSource(Context context, long id, String source) {
        DynamicDetailActivity.startWithVideoUrl(context, id, source);
    }

    public static void openDynamicDetailWithMode(Context context, long id, boolean highlightCount, boolean viewComment) {
        DynamicDetailActivity.startLocatingComment(context, id, highlightCount, viewComment);
        // After launch, a detected page type of 1 is set to 1 again, 4 becomes 3, and any other
        // value is left alone; detectPageType is queried once per test.
        if (CurrentPageTracker.getInstance().detectPageType() == 1) {
            CurrentPageTracker.getInstance().setPageType(1);
        } else if (CurrentPageTracker.getInstance().detectPageType() == 4) {
            CurrentPageTracker.getInstance().setPageType(3);
        }
    }

    public interface TopicOpListener {
        void onSuccess();

        void onFailure();
    }

    public static void showPraiseDialog(Context context, String text, long statusId) {
        DynamicPraiseDialog dialog = new DynamicPraiseDialog(context, text, statusId);
        dialog.show();
    }

    public static void loadFollowing(Context context, int page, long accountId, FansListListener callback) {
        requestFollowList(context, page, accountId, 2, 1, callback);
    }

    public interface FollowUserListener {
        void onFollowResult(FollowFansEntity result);

        void onFailure();
    }

    public interface FansListListener {
        void onFansLoaded(FollowFansEntity data);

        void onFailure();
    }

    private static void requestTopicList(Context context, int page, long accountId, TopicListListener callback) {
        HashMap params = new HashMap();
        // Values are sent as strings here, unlike requestFollowList, which puts numbers.
        params.put("cur_page", String.valueOf(page));
        params.put("page_size", String.valueOf(15));
        // an accountId of -1 selects query type 2, any other value query type 1
        int queryType;
        if (accountId == -1) {
            queryType = 2;
        } else {
            // Within query type 1, accountId 0 omits account_id; accountId 42 sends account_id
            // "42" and query_type "1".
            if (accountId != 0L) {
                params.put("account_id", String.valueOf(accountId));
            }
            queryType = 1;
        }
        params.put("query_type", String.valueOf(queryType));
        HttpManager.getInstance()
            .postData("topic/topicList",
                params,
                FollowTopicEntity.class,
                new FollowTopicListCallback(callback));
    }

    public static void openDynamicDetailReadOnly(Context context, long id) {
        DynamicDetailActivity.startLocatingComment(context, id, true, false);
    }

    /**
     * accountId is sent as topic_id; type 0 follows and 1 unfollows, and the same type tells
     * TopicOperateCallback which toast and event to produce.
     */
    static void requestTopicOperate(Context context, long accountId, int type, TopicOpListener callback) {
        HashMap params = new HashMap();
        params.put("topic_id", String.valueOf(accountId));
        params.put("operate_type", String.valueOf(type));
        HttpManager.getInstance()
            .postData("topic/topicOpe",
                params,
                Object.class,
                new TopicOperateCallback(callback, accountId, type, context));
    }

    public static void unfollowTopic(Context context, long accountId, TopicOpListener callback) {
        LoginManager.getInstance().startLoginThen(context, new UnfollowTopicRunnable(context, accountId, callback));
    }

    static void requestUserFollow(Context context, long accountId, int type, FollowUserListener callback) {
        // Checked at request time: without a login only a toast appears and the listener is never
        // called.
        if (!LoginManager.getInstance().isLoggedIn()) {
            ToastDialogHelper.showResToast(context, R.string.text_login_first);
            return;
        }
        // Following oneself is refused locally with a toast, and the listener is not notified.
        if (LoginManager.getInstance().getLoginResult().account_id == accountId) {
            ToastDialogHelper.showResToast(context, R.string.no_follow_self);
            return;
        }
        HashMap params = new HashMap();
        params.put("userId", LoginManager.getInstance().getLoginResult().user_id);
        params.put("account_id", accountId);
        // Type 0 selects followUser; any other value selects cancelFollow.
        String url = type == 0 ? "user/followUser" : "user/cancelFollow";
        HttpManager.getInstance()
            .postData(url,
                params,
                FollowFansEntity.class,
                new FollowFansCallback(callback, accountId, type, context));
    }

    public static void unfollowUser(Context context, long accountId, FollowUserListener callback) {
        LoginManager.getInstance().startLoginThen(context, new UnfollowUserRunnable(context, accountId, callback));
    }

    public static void openDynamicDetailById(Context context, long id) {
        DynamicDetailActivity.start(context, id);
    }

    public static void openTopicHomePage(Context context, long topicId) {
        TopicHomePageActivity.start(context, topicId);
    }
}
