/*
 * Handles the response to an audio subject request and updates the owning AudioSubjectActivity's
 * list. A successful, non-empty reply is stored on the activity, its item times are rescaled and
 * the rows are refreshed. Any other reply shows the empty view, a failure shows the error view,
 * and onFinish stops the refresh indicator.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioSubjectEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

import java.util.List;

class AudioSubjectCallback2 extends HttpObserver<HttpResultEntity<AudioSubjectEntity>> {
    final AudioSubjectActivity activity;
    AudioSubjectCallback2(final AudioSubjectActivity activity){
        this.activity = activity;
    }
    @Override
    protected void onFailure(int status_code, String error) throws Exception {
        super.onFailure(status_code, error);
        // A closing activity gets no view updates, so isFinishing is checked before any widget is
        // touched.
        if (activity.isFinishing()) {
            return;
        }
        if(activity.mAudioRecyclerView != null) {
            activity.mAudioRecyclerView.showErrorView();
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        if(activity.mAudioRecyclerView != null){
            activity.mAudioRecyclerView.setRefreshing(false);
        }

    }

    @Override
    protected void onSuccess(HttpResultEntity<AudioSubjectEntity> result) throws Exception {
        super.onSuccess(result);
        if (activity.isFinishing()) {
            return;
        }
        // Without the recycler view there is nowhere to show content or the empty state, so the
        // whole response is dropped, including the ids below.
        if (activity.mAudioRecyclerView == null) {
            return;
        }
        // Content is shown only when result is present, status is 0 and the list is non-empty; a
        // null result, a non-zero status or an empty list all go to the empty view.
        if(result != null && result.getStatus() ==  0&& !EmptyCheckUtil.isEmptyList(result.getObject().getList())) {
            activity.audioId = result.getObject().getLast_audio_id();
            activity.subjectEntity = result.getObject();
            List<AudioListItemEntity> audioListItemEntityList = result.getObject().getList();
            // Each item's audio_time is multiplied by 1000 in place as a long before the rows are
            // built, e.g. 95 becomes 95000.
            for(AudioListItemEntity audioListItemEntity: audioListItemEntityList){
                audioListItemEntity.setAudio_time(audioListItemEntity.getAudio_time()*1000L);
            }
            activity.refreshItems(activity.subjecEntityList(result.getObject()));
            activity.mAudioRecyclerView.showContentView();
        }else{
            activity.mAudioRecyclerView.showEmptyView(activity.getResources().getString(R.string.empty_audio));
        }
    }
}
