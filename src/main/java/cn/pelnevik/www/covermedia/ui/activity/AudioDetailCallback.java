/*
 * Receives the reply to the audio detail request for AudioProxyActivity. A reply carrying an
 * object is passed to showAudioDetail; a failure, a null reply or a reply without an object closes
 * the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.AudioDetailEntity;

import app.http.HttpObserver;

class AudioDetailCallback extends HttpObserver<HttpResultEntity<AudioDetailEntity>> {
    final AudioProxyActivity activity;

    AudioDetailCallback(AudioProxyActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
        activity.finish();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<AudioDetailEntity> response) throws Exception {
        super.onSuccess(response);
        // The activity may already be closing when the reply arrives, and nothing is shown then.
        if (activity.isFinishing()) {
            return;
        }

        if (response == null || response.getObject() == null) {
            activity.finish();
            return;
        }

        activity.showAudioDetail(response.getObject());
    }
}
