/*
 * Handles the server reply to a video topic submitted from AddVideoTopicActivity. On failure or
 * success it dismisses the loading dialog and re-enables the submit control, then posts a
 * TopicAddEvent through EventBus: code 2 for an accepted topic, code 1 otherwise. For an accepted
 * topic it also records the score task, points the returned video at the local file named by
 * activity.path, hides the emotion popup and finishes the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.net.Uri;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.event.TopicAddEvent;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.LoadingDialogManager;
import cn.pelnevik.www.covermedia.util.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

class AddVideoTopicCallback extends HttpObserver<HttpResultEntity<DynamicItemEntity>> {
    final  AddVideoTopicActivity activity;

    AddVideoTopicCallback(AddVideoTopicActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onFailure(int status, String msg) throws Exception {
        super.onFailure(status, msg);
        LoadingDialogManager.getInstance().dismiss(activity);
        activity.setSubmitEnabled(true);
        EventBus.getDefault().post(new TopicAddEvent(1));
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<DynamicItemEntity> subjectListEntityHttpResultEntity) throws Exception {
        super.onSuccess(subjectListEntityHttpResultEntity);
        activity.setSubmitEnabled(true);
        LoadingDialogManager.getInstance().dismiss(activity);
        // Returns after re-enabling and dismissing but before posting any event, so a closing
        // activity gets no TopicAddEvent for this reply.
        if (activity.isFinishing()) {
            return;
        }
        // Acceptance needs status 0 and a non-null object. Anything else, such as status 0 with no
        // object, takes the else branch and shows the server message as a toast.
        if (subjectListEntityHttpResultEntity.getStatus() == 0 && subjectListEntityHttpResultEntity.getObject() != null) {
            try {
                ScoreTaskManager.getInstance().submitAddTopic();
                TopicAddEvent topicAddEvent = new TopicAddEvent(2);
                if (subjectListEntityHttpResultEntity.getObject() != null && subjectListEntityHttpResultEntity.getObject().getVideo_detail() != null) {
                    subjectListEntityHttpResultEntity.getObject().getVideo_detail().setVideo_url(Uri.fromFile(new File(activity.path)).toString());
                }
                topicAddEvent.data = subjectListEntityHttpResultEntity.getObject();
                EventBus.getDefault().post(topicAddEvent);
                activity.emotionPopuView.hide();
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            TopicAddEvent topicAddEvent = new TopicAddEvent(1);
            EventBus.getDefault().post(topicAddEvent);
            if (subjectListEntityHttpResultEntity != null)
                ToastUtil.show(activity, subjectListEntityHttpResultEntity.getMessage());
        }
    }
}
