/*
 * Reports user actions to the server so that they can earn score points. Each public submit method
 * wraps its call in a try/catch and hands an OperationType id down the chain submitOperation →
 * submitOperationWithParam → submitOperationWithCallback. That last step sends a
 * "setUserOperationScore" POST only when a user is logged in. The request runs on the RxJava io
 * scheduler, and the observer gets the result on the Android main thread. When no user is logged
 * in, no request goes out and a runnable is posted to the main-thread handler instead. The
 * instance is a lazily created singleton.
 */
package cn.pelnevik.www.covermedia.share;

import android.os.Handler;
import android.os.Looper;

import app.http.HttpManager;
import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreTaskEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分任务管理
 * 相关任务请求数据：
 * 绑定手机：1
 * 签到：2
 * 邀请码：3
 * 图文新闻浏览：4
 * 视频新闻浏览：5
 * 直播浏览：6
 * 音频浏览：7
 * 分享：8
 * 评论：9
 * 收藏：10
 * 外链:11
 * <p>
 * 话题操作：
 * 关注话题：100
 * 发布话题：101
 */
public class ScoreTaskManager {

    private static ScoreTaskManager instance;

    /**
     * Bound to the main looper, so the runnables posted by postActionFailure and postToast run on
     * the UI thread whichever thread calls them.
     */
    private Handler handler;

    private ScoreTaskManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static ScoreTaskManager getInstance() {
        if (instance == null) {
            synchronized (ScoreTaskManager.class) {
                if (instance == null) {
                    instance = new ScoreTaskManager();
                }
            }
        }

        return instance;
    }


    /**
     * Used for actions that carry no extra data; it passes an empty string as the parameter.
     */
    private void submitOperation(int actionId) {
        submitOperationWithParam(actionId, "");
    }

    /**
     * Builds the default ScoreTaskCallback, which receives the action id and parameter together
     * with the server reply.
     */
    private void submitOperationWithParam(int actionId, String param) {
        HttpObserver<HttpResultEntity<ScoreTaskEntity>> callback = new ScoreTaskCallback(this, actionId, param);
        submitOperationWithCallback(actionId, param, callback);
    }

    /**
     * The map always carries the numeric actionId. Only two actions add the parameter to the body:
     * the invite action puts it under "inviteCode", and the link-share action writes it into the
     * actionId entry. For every other action the parameter reaches only the callback.
     */
    private void submitOperationWithCallback(int actionId, String param, HttpObserver<HttpResultEntity<ScoreTaskEntity>> callback) {
        if (LoginManager.getInstance().isLoggedIn()) {
            Map<String, Object> map = new HashMap<>();
            map.put("actionId", actionId);
            if (actionId == OperationType.INVIT_OP.getActionId()) {
                map.put("inviteCode", param);
            } else if (actionId == OperationType.LINK_SHARE.getActionId()) {
                map.put("actionId", param);
            }
            HttpManager.getInstance().postRequest("setUserOperationScore", map)
                    .asEntity(ScoreTaskEntity.class)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else {
            // Logged-out path: no request is sent and the action id goes to postActionFailure
            // instead.
            postActionFailure(actionId);
        }
    }

    /**
     * 账号未登录
     */
    void postActionFailure(int actionId) {
        // Runs on the main thread through handler, so it can be called from a background thread.
        handler.post(new TaskSuccessToast(this, actionId));
    }

    final void postToast(String toast) {
        handler.post(new ScoreTaskToast(this, toast));
    }

    /**
     * Lets the caller supply its own observer instead of ScoreTaskCallback; the parameter is
     * always empty, so the body holds only the actionId.
     */
    public void submitOperationWithListener(int actionId, HttpObserver<HttpResultEntity<ScoreTaskEntity>> callback) {
        try {
            submitOperationWithCallback(actionId, "", callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交邀请码
     */
    public void submitInviteCode(String mInviteCode) {
        try {
            submitOperationWithParam(OperationType.INVIT_OP.getActionId(), mInviteCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交绑定手机号操作
     *
     * @param isRegister       是否是注册或绑定操作
     */
    public void submitBindPhone(boolean isRegister) {
        try {
            // The "register" or "bind" string is not put into the request map, because
            // submitOperationWithCallback only adds a parameter for invite and link-share actions;
            // it reaches only ScoreTaskCallback.
            submitOperationWithParam(OperationType.BIND_PHONE.getActionId(), isRegister ? "register" : "bind");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 新闻话题-->发布话题
     */
    public void submitAddTopic() {
        try {
            submitOperation(OperationType.ADD_TOPIC.getActionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 外链打开操作
     */

    public void submitLinkShare(String shareId) {
        try {
            submitOperationWithParam(OperationType.LINK_SHARE.getActionId(), shareId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新闻话题-->收听新闻操作
     */
    public void submitAudioDetail() {
        try {
            submitOperation(OperationType.AUDIO_DETAIL.getActionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 收藏操作
     */
    public void submitCollect() {
        try {
            submitOperation(OperationType.COLLECT.getActionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 评论操作
     */
    public void submitComment() {
        try {
            submitOperation(OperationType.COMMENT.getActionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新闻话题-关注操作
     */
    public void submitFollowTopic() {
        try {
            submitOperation(OperationType.FOLLOW_TOPIC.getActionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新闻话题-->直播频道
     */
    public void submitLiveDetail() {
        try {
            submitOperation(OperationType.LIVE_DETAIL.getActionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitNewsDetail() {
        try {
            submitOperation(OperationType.NEWS_DETAIL.getActionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitShare() {
        try {
            submitOperation(OperationType.SHARE.getActionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 签到
     */
    public void submitCheckIn() {
        try {
            submitOperation(OperationType.CHECK_IN.getActionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitVideoDetail() {
        try {
            submitOperation(OperationType.VIDEO_DETAIL.getActionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Server-side action ids sent as the request's actionId. The ids run 1 to 11 for content
     * actions, and topic actions start at 100, so 12 to 99 are unused. Changing a number changes
     * which task the server credits.
     */
    enum OperationType {
        BIND_PHONE(1),
        CHECK_IN(2),
        INVIT_OP(3),
        NEWS_DETAIL(4),
        VIDEO_DETAIL(5),
        LIVE_DETAIL(6),
        AUDIO_DETAIL(7),
        SHARE(8),
        COMMENT(9),
        COLLECT(10),
        LINK_SHARE(11),

        FOLLOW_TOPIC(100),
        ADD_TOPIC(101);

        private int actionId;


        OperationType(int actionId) {
            this.actionId = actionId;
        }

        public int getActionId() {
            return actionId;
        }
    }

}
