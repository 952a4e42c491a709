/*
 * Handles the reply to a score-task request for one action type and action name. On status 0 it
 * posts a ScoreTaskEvent with the data and type, then asks the owner to toast the server message
 * if there is one. Every other outcome reports an action failure for the type to the owner.
 */
package cn.pelnevik.www.covermedia.share;

import android.text.TextUtils;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreTaskEntity;
import cn.pelnevik.www.covermedia.event.ScoreTaskEvent;

import org.greenrobot.eventbus.EventBus;

class ScoreTaskCallback extends HttpObserver<HttpResultEntity<ScoreTaskEntity>> {
    final ScoreTaskManager owner;
    final int type;
    final String action;

    ScoreTaskCallback(ScoreTaskManager owner, int type, String action) {
        this.owner = owner;
        this.type = type;
        this.action = action;
    }

    @Override
    protected void onFailure(int code, String s) throws Exception {
        // The code and message are ignored; any failure is reported as an action failure for this
        // type.
        owner.postActionFailure(type);
    }

    @Override
    protected void onSuccess(HttpResultEntity<ScoreTaskEntity> scoreTaskEntityHttpResultEntity) throws Exception {
        // Only status 0 counts as success; any other status falls through to postActionFailure.
        if (scoreTaskEntityHttpResultEntity.getStatus() == 0) {
            ScoreTaskEntity data = scoreTaskEntityHttpResultEntity.getData();
            ScoreTaskEvent event = new ScoreTaskEvent(data, type);
            EventBus.getDefault().post(event);
            // The event has already been posted at this point; a success with an empty message
            // still ends in postActionFailure.
            if (!TextUtils.isEmpty(scoreTaskEntityHttpResultEntity.getMessage())) {
                // For the bind-phone type during "register", the method returns with neither a
                // toast nor a failure report.
                if (type == ScoreTaskManager.OperationType.BIND_PHONE.getActionId() && action.equals("register"))
                    return;
                owner.postToast(scoreTaskEntityHttpResultEntity.getMessage());
                return;
            }
        }
        owner.postActionFailure(type);
    }
}
