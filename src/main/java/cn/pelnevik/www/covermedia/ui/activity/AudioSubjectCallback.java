/*
 * Handles the response to an audio subject list request for AudioSubjectActivity. On failure the
 * list stops refreshing and shows a load error. On success each returned item is tagged with the
 * activity's subject type and id, its duration is converted to milliseconds, and the items are
 * appended. The activity's audioId is then set to the last audio id from the response. An empty
 * list produces a no-more toast instead.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioSubjectEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import java.util.ArrayList;
import java.util.List;

class AudioSubjectCallback extends HttpObserver<HttpResultEntity<AudioSubjectEntity>> {
    final AudioSubjectActivity activity;

    AudioSubjectCallback(AudioSubjectActivity audioSubjectActivity) {
        this.activity = audioSubjectActivity;
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onFailure(int errorClode, String errorClodeMessage) throws Exception {
        super.onFailure(errorClode, errorClodeMessage);
        // Both callbacks return early when the activity is finishing or its list view is gone, so
        // a late response leaves the UI untouched.
        if (this.activity.isFinishing() || this.activity.mAudioRecyclerView == null) {
            return;
        }
        this.activity.mAudioRecyclerView.stopRefreshing();
        this.activity.mAudioRecyclerView.showLoadError();
    }

    @Override
    protected void onSuccess(HttpResultEntity<AudioSubjectEntity> httpResult) throws Exception {
        super.onSuccess(httpResult);
        if (this.activity.isFinishing() || this.activity.mAudioRecyclerView == null) {
            return;
        }
        this.activity.mAudioRecyclerView.stopRefreshing();
        // Only status 0 with a non-empty list updates audioId and appends items. A non-zero status
        // that carries items changes nothing but the refresh indicator.
        if (httpResult != null && httpResult.getStatus() == 0 && !EmptyCheckUtil.isEmptyList(httpResult.getObject().getList())) {
            this.activity.audioId = httpResult.getObject().getLast_audio_id();
            List list = new ArrayList();
            for (AudioListItemEntity audioListItemEntity : httpResult.getObject().getList()) {
                audioListItemEntity.setSubject_type(this.activity.subjectType);
                audioListItemEntity.setSubject_id(this.activity.subjectId);
                // Server sends seconds, the player works in milliseconds
                audioListItemEntity.setAudio_time(audioListItemEntity.getAudio_time() * 1000L);
                list.add(audioListItemEntity);
            }
            this.activity.appendAudioList(list);
            // stopLoadingMore runs only after a successful append, so the empty-list path leaves
            // the load-more state as it was.
            this.activity.mAudioRecyclerView.stopLoadingMore();
        } else if (httpResult != null && httpResult.getObject() != null && EmptyCheckUtil.isEmptyList(httpResult.getObject().getList())) {
            ToastDialogHelper.showToast(this.activity, R.string.no_more, true);
        }
    }
}
