/*
 * Unwraps the floatball news reply and reports at most one item to the listener. Each call of
 * onFailure or onSuccess calls the listener once: failures and empty replies give null, and a
 * non-empty list gives its first entry.
 */
package cn.pelnevik.www.covermedia.floatball.data;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.ListUtils;

class NewsHttpCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {

    final HttpFloatballRepository repository;
    final FloatballRepository.NewsListListener listener;

    NewsHttpCallback(HttpFloatballRepository repository,
                     FloatballRepository.NewsListListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    protected void onFailure(int i, String s) throws Exception {
        super.onFailure(i, s);
        this.listener.onItemLoaded(null);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> entity) throws Exception {
        super.onSuccess(entity);
        // A missing level counts as empty, so the listener gets null. Example: floatballs [A, B]
        // gives A, while an empty list or a null object gives null.
        if (entity == null || entity.getObject() == null || ListUtils.isEmptyList
                (entity.getObject().getFloatballs())) {
            this.listener.onItemLoaded(null);
        }
        else {
            this.listener.onItemLoaded(entity.getObject().getFloatballs().get(0));
        }
    }
}
