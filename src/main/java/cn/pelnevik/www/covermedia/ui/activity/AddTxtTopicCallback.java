/*
 * Handles the server reply to submitting a text topic, and both outcomes hide the blank state view
 * and re-enable submit. On failure the server message is shown as a toast and the screen stays
 * open. On success the topic is reported to the score task and broadcast as a TopicAddEvent
 * carrying the returned item. The emotion popup is then released and the activity finishes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.event.BaseEvent;
import cn.pelnevik.www.covermedia.event.TopicAddEvent;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import org.greenrobot.eventbus.EventBus;

class AddTxtTopicCallback extends HttpObserver<HttpResultEntity<DynamicItemEntity>> {
    final AddTxtTopicActivity activity;

    AddTxtTopicCallback(AddTxtTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        ToastDialogHelper.showToast(this.activity, message);
        this.activity.setSubmitEnabled(true);
        StateViewManager.getInstance().hideBlankView(this.activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<DynamicItemEntity> result) throws Exception {
        StateViewManager.getInstance().hideBlankView(this.activity);
        this.activity.setSubmitEnabled(true);
        // Any exception in these steps is only printed. If submitAddTopic throws, the event post
        // and the popup release are skipped, but finish below still runs.
        try {
            ScoreTaskManager.getInstance().submitAddTopic();
            BaseEvent baseEvent = new TopicAddEvent(2);
            baseEvent.data = result.getData();
            EventBus.getDefault().post(baseEvent);
            this.activity.emotionPopuView.release();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        this.activity.finish();
    }
}
