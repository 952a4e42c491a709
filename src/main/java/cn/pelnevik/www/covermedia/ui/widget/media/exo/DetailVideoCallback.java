/*
 * HTTP observer bound to a detail video view; its success, failure and finish handlers only call
 * HttpObserver's own versions, so it adds no behaviour beyond holding the view.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class DetailVideoCallback extends HttpObserver<HttpResultEntity<Object>> {

    final DetailVideoView videoView;

    DetailVideoCallback(DetailVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> data) throws Exception {
        super.onSuccess(data);
    }

    @Override
    protected void onFailure(int stateCode, String responseString) throws Exception {
        super.onFailure(stateCode, responseString);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }
}
