/*
 * Receives the HTTP reply for a bubble request and passes the unwrapped bubble to the listener.
 * Only a successful reply whose wrapped object is present reaches the listener. Failure and finish
 * just run the base HttpObserver behaviour, so the listener hears nothing then.
 */
package cn.pelnevik.www.covermedia.floatball.data;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;

class BubbleHttpCallback extends HttpObserver<HttpResultEntity<BubbleEntity>> {

    final HttpFloatballRepository repository;
    final FloatballRepository.BubbleListener listener;

    BubbleHttpCallback(HttpFloatballRepository repository, FloatballRepository.BubbleListener
            listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    protected void onFailure(int i, String s) throws Exception {
        super.onFailure(i, s);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<BubbleEntity> entity) throws Exception {
        super.onSuccess(entity);
        // A null result, a null wrapped object or a null listener is ignored.
        if (entity != null && entity.getObject() != null) {
            BubbleEntity bubbleEntity = entity.getObject();
            if (bubbleEntity != null && listener != null) {
                this.listener.onBubbleLoaded(bubbleEntity);
            }
        }
    }
}
